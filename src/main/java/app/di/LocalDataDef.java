package app.di;

import app.prefs.VideoPreferences;

import g.e.b.c.u.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalDataDef extends Lambda implements Function2 {
    /**
     * Builds new video preferences on each request.
     */
    public static final LocalDataDef INSTANCE = new LocalDataDef();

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
        // Needs only the Android context from the scope.
        return new VideoPreferences(z.e(scope));
    }

    public LocalDataDef() {
        super(2);
    }
}
