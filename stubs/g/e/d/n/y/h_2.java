// Stand-in for com.google.firebase.database.core.DatabaseConfig (obfuscated g.e.d.n.y.h_2).
package g.e.d.n.y;

public class h_2 {
    /** frozen: set once the database is in use */
    public boolean k;
    /** persistenceEnabled: recorded only; the local tree lives in memory for the process */
    public boolean h;
}
