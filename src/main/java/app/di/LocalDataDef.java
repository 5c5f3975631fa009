package app.di;

import app.prefs.VideoPreferences;

import g.e.b.c.u.z;

import l.r.b.p;

public final class LocalDataDef extends l.r.c.i_2 implements p<n.b.b.p.a, n.b.b.m.a, VideoPreferences> {
    /**
     * Builds new video preferences on each request.
     */
    public static final LocalDataDef INSTANCE = new LocalDataDef();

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
        // Needs only the Android context from the scope.
        return new VideoPreferences(z.e(scope));
    }

    public LocalDataDef() {
        super(2);
    }
}
