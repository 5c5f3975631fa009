// Stand-in for com.google.firebase.database.core.Path (obfuscated g.e.d.n.y.l_2): the keys from the root to a location.
package g.e.d.n.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class l_2 {
    private final List<String> keys;

    public l_2(String path) {
        keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private l_2(List<String> keys) {
        this.keys = keys;
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public List<String> keys() {
        return keys;
    }

    /** The last key, null at the root. */
    public String back() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** The parent path, null at the root. */
    public l_2 parent() {
        return keys.isEmpty() ? null : new l_2(keys.subList(0, keys.size() - 1));
    }

    public l_2 child(l_2 path) {
        List<String> all = new ArrayList<>(keys);
        all.addAll(path.keys);
        return new l_2(all);
    }

    /** True when this path is other or lies below it. */
    public boolean startsWith(l_2 other) {
        return keys.size() >= other.keys.size() && keys.subList(0, other.keys.size()).equals(other.keys);
    }

    @Override
    public String toString() {
        return keys.isEmpty() ? "/" : "/" + String.join("/", keys);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && keys.equals(((l_2) other).keys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keys.toArray());
    }
}
