// Stand-in for com.google.firebase.database.core.ValueEventRegistration (obfuscated g.e.d.n.y.s0).
package g.e.d.n.y;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

public class s0 {
    public final o repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;
    /** The value last delivered; NONE before the first event. */
    Object last = NONE;
    static final Object NONE = new Object();

    public s0(o repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
