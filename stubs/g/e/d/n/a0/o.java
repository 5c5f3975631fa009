// Stand-in for com.google.firebase.database.snapshot.PathIndex (obfuscated g.e.d.n.a0.o): order children by the value at a child path.
package g.e.d.n.a0;

import com.google.firebase.database.snapshot.Node;

import g.e.d.n.y.l_2;

public class o {
    public final l_2 path;

    public o(l_2 path) {
        this.path = path;
    }

    /** The value this index orders a child by. */
    public Object valueOf(Object child) {
        return Node.rawAt(child, path);
    }
}
