/*
 * Koin definition that returns a VideoPreferences built from the Android context Koin holds; each
 * invocation constructs a fresh object, so any sharing depends on how the definition is
 * registered.
 */
package app.di;

import app.prefs.VideoPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LocalDataDef extends Lambda implements Function2 {
    public static final LocalDataDef INSTANCE = new LocalDataDef();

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
        // androidContext(scope) fails when no Android context was given to Koin at startup, so
        // this definition depends on that setup.
        return new VideoPreferences(ModuleExtKt.androidContext(scope));
    }

    public LocalDataDef() {
        super(2);
    }
}
