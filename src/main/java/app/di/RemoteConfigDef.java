package app.di;

import l.r.b.p;

/**
 * <p>This allow us to inject the server side config on demand.</p>
 */

public final class RemoteConfigDef extends l.r.c.i_2 implements p<n.b.b.p.a, n.b.b.m.a, g.e.d.w.f> {
    /**
     * Returns the shared remote config instance.
     */
    public static final RemoteConfigDef INSTANCE = new RemoteConfigDef();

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
        // Same lazy instance on every request.
        return (g.e.d.w.f) AppModules.remoteConfig.getValue();
    }

    public RemoteConfigDef() {
        super(2);
    }
}
