// Stand-in for com.google.firebase.database.core.utilities.ParsedUrl (obfuscated g.e.d.n.y.z0.i_2).
package g.e.d.n.y.z0;

import g.e.d.n.y.l_2;

public final class i_2 {
    /** repoInfo: the database root URL (scheme and host), which names the repository */
    public final String a;
    /** path */
    public final l_2 b;

    public i_2(String repo, l_2 path) {
        this.a = repo;
        this.b = path;
    }
}
