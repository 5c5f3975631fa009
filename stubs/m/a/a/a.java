// Stand-in for the multi-process preferences base class (obfuscated m.a.a.a) under app.prefs.VideoPreferences, kept in SharedPreferences.
package m.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class a {
    /** Name of the preference file shared by the app's processes. */
    public static final String FILE_NAME = "multi_process_preferences";

    private final Context context;

    public a(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Opened on each access so a value written by another process is seen. */
    private SharedPreferences preferences() {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
    }

    /** getBoolean(key, default) */
    public final boolean a(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    /** getString(key, default) */
    public final String c(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    /** put(key, value) for a string */
    public final void g(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return a(key, defaultValue);
    }

    public final void setBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).commit();
    }

    public final String getString(String key, String defaultValue) {
        return c(key, defaultValue);
    }

    public final void setString(String key, String value) {
        g(key, value);
    }
}
