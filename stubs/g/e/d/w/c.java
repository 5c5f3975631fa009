// Stand-in for FirebaseRemoteConfig's fetchAndActivate() continuation `x -> activate()` (obfuscated g.e.d.w.c).
package g.e.d.w;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class c implements SuccessContinuation<Object, Boolean> {
    private final f config;

    public c(f config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        return config.activate();
    }
}
