// Stand-in for com.google.firebase.database.DataSnapshot under its obfuscated name g.e.d.n.b.
package g.e.d.n;

import com.google.firebase.database.DataSnapshot;

public class b extends DataSnapshot {
    public b(f reference, g.e.d.n.a0.i_2 node) {
        super(reference, node);
    }

    /** getKey() */
    public String a() {
        return getKey();
    }

    /** getValue() */
    public Object b() {
        return getValue();
    }
}
