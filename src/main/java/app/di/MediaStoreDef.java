package app.di;

import app.prefs.ExternalVideoStorage;

import g.e.b.c.u.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaStoreDef extends Lambda implements Function2 {
    /**
     * Builds a new storage helper on each request rather than sharing one.
     */
    public static final MediaStoreDef INSTANCE = new MediaStoreDef();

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
        // Takes the Android context from the scope.
        return new ExternalVideoStorage(z.e(scope));
    }

    public MediaStoreDef() {
        super(2);
    }
}
