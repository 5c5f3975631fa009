// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (obfuscated j.s.a.a); the real class is final, so this wraps it.
package j.s.a;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class a {
    private final LocalBroadcastManager manager;

    private a(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** getInstance */
    public static a a(Context context) {
        return new a(LocalBroadcastManager.getInstance(context));
    }

    /** sendBroadcast */
    public boolean c(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
