// Stand-in for com.google.android.gms.common.internal.Preconditions (obfuscated g.e.b.b.d.n.p) with Tasks.forResult merged in by R8.
package g.e.b.b.d.n;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;

import g.e.b.b.k.zzu;

public final class p {
    private p() {
    }

    /** checkArgument(expression, message) */
    public static void g(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }

    /** checkNotNull(reference) */
    public static <T> T o(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull(reference, message) */
    public static <T> T p(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** Tasks.forResult(result) */
    public static <T> zzu<T> L(T result) {
        return zzu.of(Tasks.forResult(result));
    }
}
