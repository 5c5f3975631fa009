// Stand-in for com.google.firebase.database.FirebaseDatabaseComponent (obfuscated g.e.d.n.j_2): one database per URL.
package g.e.d.n;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.FirebaseApp;

public class j_2 {
    private final Map<String, i_2> instances = new HashMap<>();

    /**
     * App ignored here; the library builds databases from it.
     */
    public j_2(FirebaseApp app) {
    }

    /** get(RepoInfo) */
    public synchronized i_2 a(String repo) {
        i_2 database = instances.get(repo);
        if (database == null) {
            database = new i_2();
            instances.put(repo, database);
        }
        return database;
    }
}
