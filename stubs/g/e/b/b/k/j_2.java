// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (obfuscated g.e.b.b.k.j_2).
package g.e.b.b.k;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2<T> extends TaskCompletionSource<T> {
    /** The task this source completes. */
    public final zzu<T> a = zzu.of(super.getTask());

    @Override
    public zzu<T> getTask() {
        return a;
    }
}
