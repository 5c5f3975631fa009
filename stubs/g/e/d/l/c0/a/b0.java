// Stand-in for Firebase Auth's sign-in-anonymously request (obfuscated g.e.d.l.c0.a.b0).
package g.e.d.l.c0.a;

import java.util.UUID;

import g.e.d.l.d0.v;

public class b0 extends w0 {
    private final String tenantId;

    public b0(String tenantId) {
        this.tenantId = tenantId;
    }

    /** A new anonymous user with a fresh uid becomes the current user. */
    @Override
    protected Object run() {
        // Made locally, without Firebase's server.
        g.e.d.l.d0.b0 user = new g.e.d.l.d0.b0(UUID.randomUUID().toString().replace("-", ""), true, true);
        callback.a(user);
        return new v(user);
    }
}
