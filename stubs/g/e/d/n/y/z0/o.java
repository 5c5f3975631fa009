// Stand-in for com.google.firebase.database.core.utilities.Validation (obfuscated g.e.d.n.y.z0.o).
package g.e.d.n.y.z0;

import com.google.firebase.database.DatabaseException;

public final class o {
    private o() {
    }

    /** validatePathString(String) */
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** validateNullableKey(String) */
    public static void a(String key) {
        if (key != null && (key.isEmpty() || key.matches(".*[/.#$\\[\\]].*"))) {
            throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }
}
