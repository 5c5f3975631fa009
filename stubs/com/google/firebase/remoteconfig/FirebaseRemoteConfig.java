// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: defaults, local fetch, activate.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import g.e.d.w.o.k_2;

public class FirebaseRemoteConfig {
    /** executor: runs on the main looper */
    public final Executor c = new Handler(Looper.getMainLooper())::post;
    /** fetchHandler */
    public final k_2 g;
    private final Map<String, String> defaults = new HashMap<>();
    private ConfigCacheClient.Container active;
    private final FirebaseApp app;

    public FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        this.g = new k_2(app.getApplicationContext(), c);
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().componentRuntime.get(FirebaseRemoteConfig.class);
    }

    /** Reads the defaults from an XML resource: defaultsMap / entry / key + value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    defaults.put(key, parser.getText().trim());
                    key = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active when they are newer than the active ones. */
    public synchronized Task<Boolean> activate() {
        ConfigCacheClient.Container fetched = g.f.current();
        if (fetched == null || (active != null && fetched.fetchTime <= active.fetchTime)) {
            return Tasks.forResult(false);
        }
        active = fetched;
        return Tasks.forResult(true);
    }

    /** The active value, else the default, else "". */
    public synchronized String getString(String key) {
        if (active != null && active.values.containsKey(key)) {
            return active.values.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    public boolean getBoolean(String key) {
        // An active value that is neither true-like nor false-like gives false here, whereas the
        // SDK then falls back to the default value.
        return getString(key).toLowerCase().matches("1|true|t|yes|y|on");
    }
}
