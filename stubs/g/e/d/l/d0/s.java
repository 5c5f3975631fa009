// Stand-in for Firebase Auth's main-thread executor (obfuscated g.e.d.l.d0.s).
package g.e.d.l.d0;

import android.os.Handler;
import android.os.Looper;

public class s {
    /** the main-thread handler */
    public final Handler f = new Handler(Looper.getMainLooper());
}
