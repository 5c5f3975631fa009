// Stand-in for com.google.firebase.database.snapshot.Node: one value of the local JSON tree.
package com.google.firebase.database.snapshot;

import g.e.d.n.y.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Node {
    /**
     * null, Boolean, Long, Double, String, or a Map of key to such values. Trees are never changed in
     * place: a write builds new maps along its path, so a node always shows the data of its time.
     */
    protected final Object raw;

    public Node(Object raw) {
        this.raw = raw;
    }

    public Object raw() {
        return raw;
    }

    /** getValue(): the data as Firebase returns it (HashMap, ArrayList for array-like maps, Long, Double, String, Boolean). */
    public Object getValue() {
        return toValue(raw);
    }

    /** getChild(Path) */
    public Node s(l_2 path) {
        return new Node(rawAt(raw, path));
    }

    public boolean isEmpty() {
        return raw == null;
    }

    /** isLeafNode() */
    public boolean y() {
        return raw != null && !(raw instanceof Map);
    }

    public static Object rawAt(Object raw, l_2 path) {
        for (String key : path.keys()) {
            raw = raw instanceof Map ? ((Map<?, ?>) raw).get(key) : null;
        }
        return raw;
    }

    private static Object toValue(Object raw) {
        if (!(raw instanceof Map)) {
            return raw;
        }
        Map<?, ?> map = (Map<?, ?>) raw;
        // Keys 0..n (with fewer than half missing) come back as a list, as Firebase does.
        int max = -1;
        for (Object key : map.keySet()) {
            int index = arrayIndex((String) key);
            if (index < 0) {
                max = -1;
                break;
            }
            max = Math.max(max, index);
        }
        if (max >= 0 && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toValue(map.get(String.valueOf(i))));
            }
            return list;
        }
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            out.put((String) entry.getKey(), toValue(entry.getValue()));
        }
        return out;
    }

    private static int arrayIndex(String key) {
        return key.matches("0|[1-9][0-9]{0,8}") ? Integer.parseInt(key) : -1;
    }

    /** Firebase key order: integer keys by value first, then the other keys as strings. */
    public static int compareKeys(String a, String b) {
        // Keys of up to nine digits count as integers; Firebase takes any 32-bit integer, so
        // "1000000000" sorts as a string here but first there.
        boolean aInt = a.matches("-?(0|[1-9][0-9]{0,8})");
        boolean bInt = b.matches("-?(0|[1-9][0-9]{0,8})");
        if (aInt && bInt) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        return aInt ? -1 : bInt ? 1 : a.compareTo(b);
    }

    /** Firebase value order: null, false, true, numbers, strings, objects. */
    public static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null || a instanceof Map) {
            return rank;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Boolean ? Boolean.compare((Boolean) a, (Boolean) b) : ((String) a).compareTo((String) b);
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        return value instanceof String ? 3 : 4;
    }
}
