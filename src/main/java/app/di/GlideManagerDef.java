package app.di;

import g.e.b.c.u.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This definition takes the android context and the default request options and creates
 * Glide's request manager.
 */
public final class GlideManagerDef extends Lambda implements Function2 {
    /**
     * Binding that builds the Glide request manager.
     */
    public static final GlideManagerDef INSTANCE = new GlideManagerDef();

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        n.b.b.p.a scope = (n.b.b.p.a) scopeArg;
        n.b.b.m.a parameters = (n.b.b.m.a) parametersArg;
        // Null arguments raise an exception rather than returning a value.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        }
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "it");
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
