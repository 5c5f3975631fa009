// Stand-in for com.google.firebase.FirebaseOptions: the settings read from the app's string resources.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    /** The string firebase_database_url */
    public final String databaseUrl;
    /** The string google_storage_bucket */
    public final String storageBucket;

    public FirebaseOptions(Context context) {
        databaseUrl = read(context, "firebase_database_url");
        storageBucket = read(context, "google_storage_bucket");
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
