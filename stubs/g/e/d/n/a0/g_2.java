// Stand-in for com.google.firebase.database.snapshot.EmptyNode (obfuscated g.e.d.n.a0.g_2).
package g.e.d.n.a0;

import com.google.firebase.database.snapshot.Node;

public class g_2 extends Node {
    /** EmptyNode.Empty() */
    public static final g_2 j = new g_2();

    private g_2() {
        super(null);
    }
}
