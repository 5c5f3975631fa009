// Stand-in for Firebase Auth's API client (obfuscated g.e.d.l.c0.a.h_2): runs requests locally.
package g.e.d.l.c0.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import g.e.b.b.k.zzu;

public class h_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs the request later on the main thread, as a server answer would arrive. */
    public zzu<Object> d(w0 request) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        mainHandler.post(() -> {
            try {
                // Done on-device; Firebase asks its server.
                source.setResult(request.run());
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return zzu.of(source.getTask());
    }
}
