// Stand-in for com.google.firebase.database.snapshot.LeafNode (obfuscated g.e.d.n.a0.k_2).
package g.e.d.n.a0;

import com.google.firebase.database.snapshot.Node;

public abstract class k_2<T extends k_2<T>> extends Node {
    /**
     * Holds no priority, unlike LeafNode.
     */
    protected k_2(Object value) {
        super(value);
    }
}
