/*
 * Koin definition that reads the Android context from the scope and the request options from
 * AppModules.requestOptions. It passes the context to g.c.a.c.f, passes the options to p on that
 * result, and returns what p returns.
 */
package app.di;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * This definition takes the android context and the default request options and creates
 * Glide's request manager.
 */
public final class GlideManagerDef extends Lambda implements Function2 {
    public static final GlideManagerDef INSTANCE = new GlideManagerDef();

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        }
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
        // The cast to g.c.a.r.e throws ClassCastException if requestOptions holds any other type.
        return g.c.a.c.f(ModuleExtKt.androidContext(scope)).p((g.c.a.r.e) AppModules.requestOptions.getValue());
    }

    public GlideManagerDef() {
        super(2);
    }
}
