// Stand-in for FirebaseRemoteConfig's fetchAndActivate() continuation `x -> activate()` (obfuscated g.e.d.w.c).
package g.e.d.w;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class c implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig config;

    public c(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        return config.activate();
    }
}
