package app.di;

import com.google.firebase.auth.FirebaseAuth;

import l.r.b.p;

public final class FirebaseAuthDef extends l.r.c.i_2 implements p<n.b.b.p.a, n.b.b.m.a, FirebaseAuth> {
    /**
     * Returns the default auth instance from the library on each request.
     */
    public static final FirebaseAuthDef INSTANCE = new FirebaseAuthDef();

    @Override
    public Object c(Object scopeArg, Object parametersArg) {
        n.b.b.p.a scope = (n.b.b.p.a) scopeArg;
        n.b.b.m.a parameters = (n.b.b.m.a) parametersArg;
        // Null arguments raise an exception rather than returning a value.
        if (scope == null) {
            l.r.c.h_2.f("$receiver");
            throw null;
        }
        if (parameters == null) {
            l.r.c.h_2.f("it");
            throw null;
        }
        return FirebaseAuth.getInstance();
    }

    public FirebaseAuthDef() {
        super(2);
    }
}
