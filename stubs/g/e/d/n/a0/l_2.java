// Stand-in for com.google.firebase.database.snapshot.LongNode (obfuscated g.e.d.n.a0.l_2).
package g.e.d.n.a0;

import com.google.firebase.database.snapshot.Node;

public class l_2 extends k_2<l_2> {
    /** Priorities are not kept by this stand-in. */
    public l_2(Long value, Node priority) {
        super(value);
    }
}
