// Stand-in for Firebase Auth's API request base (obfuscated g.e.d.l.c0.a.w0).
package g.e.d.l.c0.a;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public abstract class w0 {
    protected FirebaseApp app;
    protected FirebaseAuth.d callback;

    /** sets the app */
    public w0 c(FirebaseApp app) {
        this.app = app;
        return this;
    }

    /** sets the callback that receives the signed-in user */
    public w0 f(FirebaseAuth.d callback) {
        this.callback = callback;
        return this;
    }

    /** Carries the request out locally; the result becomes the task's result. */
    protected abstract Object run();
}
