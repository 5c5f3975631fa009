/*
 * Koin definition that builds a new ExternalVideoStorage from the Android context registered with
 * Koin, after the usual null checks on scope and parameters.
 */
package app.di;

import app.prefs.ExternalVideoStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MediaStoreDef extends Lambda implements Function2 {
    public static final MediaStoreDef INSTANCE = new MediaStoreDef();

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
        // Only the context is passed on; the parameters are checked for null but never reach
        // ExternalVideoStorage, and every invocation creates another object.
        return new ExternalVideoStorage(ModuleExtKt.androidContext(scope));
    }

    public MediaStoreDef() {
        super(2);
    }
}
