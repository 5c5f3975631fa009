package app.di;

import app.prefs.ExternalVideoStorage;

import g.e.b.c.u.z;

import l.r.b.p;

public final class MediaStoreDef extends l.r.c.i_2 implements p<n.b.b.p.a, n.b.b.m.a, ExternalVideoStorage> {
    /**
     * Builds a new storage helper on each request rather than sharing one.
     */
    public static final MediaStoreDef INSTANCE = new MediaStoreDef();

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
        // Takes the Android context from the scope.
        return new ExternalVideoStorage(z.e(scope));
    }

    public MediaStoreDef() {
        super(2);
    }
}
