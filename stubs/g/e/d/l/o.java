// Stand-in for com.google.firebase.auth.FirebaseUser (obfuscated g.e.d.l.o).
package g.e.d.l;

public abstract class o {
    public abstract String getUid();

    /** isAnonymous() */
    public abstract boolean i();
}
