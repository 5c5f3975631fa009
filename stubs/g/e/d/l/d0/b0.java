// Stand-in for Firebase Auth's FirebaseUser implementation (obfuscated g.e.d.l.d0.b0).
package g.e.d.l.d0;

public class b0 extends g.e.d.l.o {
    private final String uid;
    private final boolean anonymous;
    /** "is new user" */
    public boolean o;

    public b0(String uid, boolean anonymous, boolean isNew) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.o = isNew;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public boolean i() {
        return anonymous;
    }
}
