/*
 * Koin definition that rejects a null scope or null parameters and then returns
 * FirebaseAuth.getInstance(); neither argument is used beyond that check.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FirebaseAuthDef extends Lambda implements Function2 {
    public static final FirebaseAuthDef INSTANCE = new FirebaseAuthDef();

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        if (scope == null) {
            // checkNotNullParameter throws NullPointerException for the null value, so the throw
            // below is never reached.
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        }
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
        return FirebaseAuth.getInstance();
    }

    public FirebaseAuthDef() {
        // Arity 2 matches the two arguments invoke receives, the scope and the parameters.
        super(2);
    }
}
