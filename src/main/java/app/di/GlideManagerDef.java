package app.di;

import g.e.b.c.u.z;

import l.r.b.p;

/**
 * This definition takes the android context and the default request options and creates
 * Glide's request manager.
 */
public final class GlideManagerDef extends l.r.c.i_2 implements p<n.b.b.p.a, n.b.b.m.a, g.c.a.j_2> {
    /**
     * Binding that builds the Glide request manager.
     */
    public static final GlideManagerDef INSTANCE = new GlideManagerDef();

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
        // The shared default request options are applied here, so every image load through this
        // manager starts from them.
        return g.c.a.c.f(z.e(scope)).p((g.c.a.r.e) AppModules.requestOptions.getValue());
    }

    public GlideManagerDef() {
        super(2);
    }
}
