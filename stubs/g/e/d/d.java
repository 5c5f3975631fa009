// Stand-in for com.google.firebase.FirebaseApp (obfuscated g.e.d.d): the default app of the running Application.
package g.e.d;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentRuntime;

public class d {
    private static d instance;

    private final Context context;
    /** options */
    public final FirebaseOptions c_3;
    /** componentRuntime */
    public final ComponentRuntime d_3;

    private d(Context context) {
        this.context = context;
        this.c_3 = new FirebaseOptions(context);
        this.d_3 = new ComponentRuntime(this);
    }

    /** getInstance(): one app per Application, so a new Application (e.g. a new test) gets a fresh app. */
    public static synchronized d c() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        if (instance == null || instance.context != application) {
            instance = new d(application);
        }
        return instance;
    }

    /** checkNotDeleted(): apps are never deleted here. */
    public void a() {
    }

    public Context getApplicationContext() {
        return context;
    }
}
