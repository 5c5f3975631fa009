// Stand-in for the continuation Firebase Auth's API client puts after a request (obfuscated g.e.d.l.c0.a.g_2).
package g.e.d.l.c0.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class g_2 implements Continuation<Object, Task<Object>> {
    public g_2(h_2 api, w0 request) {
    }

    /** The request's own result or failure is the answer. */
    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
