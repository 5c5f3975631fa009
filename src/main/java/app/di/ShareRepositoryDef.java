/*
 * Koin definition that returns the SettingsStrings held by AppModules.settings, after rejecting
 * null arguments.
 */
package app.di;

import app.model.SettingsStrings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ShareRepositoryDef extends Lambda implements Function2 {
    public static final ShareRepositoryDef INSTANCE = new ShareRepositoryDef();

    /**
     * Just return the singleton
     */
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
        // getValue runs on every invocation; a value that is not a SettingsStrings makes this cast
        // throw ClassCastException, while a null is returned unchanged.
        return (SettingsStrings) AppModules.settings.getValue();
    }

    public ShareRepositoryDef() {
        super(2);
    }
}
