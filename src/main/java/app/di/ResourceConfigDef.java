package app.di;

import app.video.data.VideoRepository;

import l.r.b.p;

/**
 * Resolves the repository through ConfigProvider instead of building it directly.
 */
public final class ResourceConfigDef extends l.r.c.i_2 implements p<n.b.b.p.a, n.b.b.m.a, VideoRepository> {
    public static final ResourceConfigDef INSTANCE = new ResourceConfigDef();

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
        // Fails in the container if no ConfigProvider binding is registered in this scope.
        return ((ConfigProvider) scope.a(l.r.c.n_2.a(ConfigProvider.class), null, null)).getConfig();
    }

    public ResourceConfigDef() {
        super(2);
    }
}
