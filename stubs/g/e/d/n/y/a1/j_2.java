// Stand-in for com.google.firebase.database.core.view.QueryParams (obfuscated g.e.d.n.y.a1.j_2).
package g.e.d.n.y.a1;

import com.google.firebase.database.snapshot.Node;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    /** index (null = order by key) */
    public g.e.d.n.a0.o g_4;
    /** indexStartValue */
    public Node c;
    /** indexStartName */
    public String d;
    /** indexEndValue */
    public Node e;
    /** indexEndName */
    public String f;

    /** copy() */
    public j_2 a() {
        j_2 copy = new j_2();
        copy.g_4 = g_4;
        copy.c = c;
        copy.d = d;
        copy.e = e;
        copy.f = f;
        return copy;
    }

    /** hasStart() */
    public boolean i() {
        return c != null;
    }

    /** hasEnd() */
    public boolean g() {
        return e != null;
    }

    /** The children of raw whose index value lies in [start, end]; raw itself when there are no bounds. */
    public Object filter(Object raw) {
        if (!(raw instanceof Map) || (!i() && !g())) {
            return raw;
        }
        Map<String, Object> kept = new HashMap<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) raw).entrySet()) {
            Object value = g_4 == null ? child.getKey() : g_4.valueOf(child.getValue());
            // Names d and f are ignored; Firebase breaks value ties with them.
            if ((!i() || Node.compareValues(value, c.raw()) >= 0) && (!g() || Node.compareValues(value, e.raw()) <= 0)) {
                kept.put((String) child.getKey(), child.getValue());
            }
        }
        return kept.isEmpty() ? null : kept;
    }
}
