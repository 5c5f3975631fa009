// Stand-in for com.google.firebase.database.core.RepoManager (obfuscated g.e.d.n.y.z).
package g.e.d.n.y;

public final class z {
    private z() {
    }

    /** interrupt(Repo): the body of goOffline() */
    public static void b(o repo) {
        repo.online = false;
    }
}
