// Stand-in for com.google.firebase.database.snapshot.StringNode (obfuscated g.e.d.n.a0.r).
package g.e.d.n.a0;

import com.google.firebase.database.snapshot.Node;

public class r extends k_2<r> {
    /** Priorities are not kept by this stand-in. */
    public r(String value, Node priority) {
        super(value);
    }
}
