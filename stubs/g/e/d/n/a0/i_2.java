// Stand-in for com.google.firebase.database.snapshot.IndexedNode (obfuscated g.e.d.n.a0.i_2): a node and the order of its children.
package g.e.d.n.a0;

import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class i_2 {
    /** node */
    public final Node f;
    /** null = key order */
    public final o index;

    public i_2(Node node, o index) {
        this.f = node;
        this.index = index;
    }

    /** from(Node) */
    public static i_2 g(Node node) {
        return new i_2(node, null);
    }

    /** The child keys in index order (by the index value, then by key). */
    public List<String> keys() {
        List<String> keys = new ArrayList<>();
        if (f.raw() instanceof Map) {
            Map<?, ?> children = (Map<?, ?>) f.raw();
            for (Object key : children.keySet()) {
                keys.add((String) key);
            }
            keys.sort((a, b) -> {
                int byValue = index == null ? 0
                        : Node.compareValues(index.valueOf(children.get(a)), index.valueOf(children.get(b)));
                return byValue != 0 ? byValue : Node.compareKeys(a, b);
            });
        }
        return keys;
    }
}
