/*
 * Koin definition that returns the FirebaseRemoteConfig held by AppModules.remoteConfig. It adds
 * only the null checks on its arguments, so callers resolving through Koin receive whatever the
 * holder's getValue returns at that moment.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * <p>This allow us to inject the server side config on demand.</p>
 */

public final class RemoteConfigDef extends Lambda implements Function2 {
    public static final RemoteConfigDef INSTANCE = new RemoteConfigDef();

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
        // A holder value of another type fails here with ClassCastException.
        return (FirebaseRemoteConfig) AppModules.remoteConfig.getValue();
    }

    public RemoteConfigDef() {
        super(2);
    }
}
