// Stand-in for the Runnable that tells one AuthStateListener the current state (obfuscated g.e.d.l.k0).
package g.e.d.l;

import com.google.firebase.auth.FirebaseAuth;

public class k0 implements Runnable {
    private final FirebaseAuth auth;
    private final FirebaseAuth.a listener;

    public k0(FirebaseAuth auth, FirebaseAuth.a listener) {
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(auth);
    }
}
