/*
 * Koin definition that resolves a ConfigProvider from the same scope and returns its
 * VideoRepository. This makes the repository injectable by its own type while the object supplying
 * it stays behind the interface.
 */
package app.di;

import app.video.data.VideoRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ResourceConfigDef extends Lambda implements Function2 {
    public static final ResourceConfigDef INSTANCE = new ResourceConfigDef();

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
        // The lookup uses no qualifier and no parameters, so Koin needs an unqualified
        // ConfigProvider definition reachable from this scope, or get throws.
        return ((ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null)).getConfig();
    }

    public ResourceConfigDef() {
        super(2);
    }
}
