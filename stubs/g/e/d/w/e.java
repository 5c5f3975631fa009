// Stand-in for FirebaseRemoteConfig's fetch() continuation `x -> Tasks.forResult(null)` (obfuscated g.e.d.w.e).
package g.e.d.w;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e implements SuccessContinuation<Object, Object> {
    public static final e a = new e();

    private e() {
    }

    @Override
    public Task<Object> then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
