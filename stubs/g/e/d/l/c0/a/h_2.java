// Stand-in for Firebase Auth's API client (obfuscated g.e.d.l.c0.a.h_2): runs requests locally.
package g.e.d.l.c0.a;

import android.os.Handler;
import android.os.Looper;

import g.e.b.b.k.j_2;
import g.e.b.b.k.zzu;

public class h_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs the request later on the main thread, as a server answer would arrive. */
    public zzu<Object> d(w0 request) {
        j_2<Object> source = new j_2<>();
        mainHandler.post(() -> {
            try {
                source.setResult(request.run());
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.a;
    }
}
