// Stand-in for com.google.firebase.FirebaseApp: the default app of the running Application.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;
    public final FirebaseOptions options;
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        this.context = context;
        this.options = new FirebaseOptions(context);
        this.componentRuntime = new ComponentRuntime(this);
    }

    /** One app per Application, so a new Application (e.g. a new test) gets a fresh app. */
    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        // Made on demand, unlike Firebase, which needs initializeApp first.
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** Apps are never deleted here. */
    public void checkNotDeleted() {
    }

    public Context getApplicationContext() {
        return context;
    }
}
