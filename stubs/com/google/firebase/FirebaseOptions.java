// Stand-in for com.google.firebase.FirebaseOptions: the settings read from the app's string resources.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    /** databaseUrl (string firebase_database_url) */
    public final String c;
    /** storageBucket (string google_storage_bucket) */
    public final String f;

    public FirebaseOptions(Context context) {
        c = read(context, "firebase_database_url");
        f = read(context, "google_storage_bucket");
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
