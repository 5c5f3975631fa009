// Stand-in for Firebase Auth's AuthResult implementation (obfuscated g.e.d.l.d0.v).
package g.e.d.l.d0;

public class v {
    private final b0 user;

    public v(b0 user) {
        this.user = user;
    }

    public b0 getUser() {
        return user;
    }
}
