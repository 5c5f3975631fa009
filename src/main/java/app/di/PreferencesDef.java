package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.res.AppStrings;
import app.prefs.Preferences;

import g.e.b.c.u.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesDef extends Lambda implements Function2 {
    /**
     * Builds the preference store over a private preference file.
     */
    public static final PreferencesDef INSTANCE = new PreferencesDef();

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
        Context context = z.e(scope);
        // The file name is "pref" plus the collection id string, so changing that string switches
        // to a different, empty file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref" + context.getResources().getString(AppStrings.app_collection_id), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…ODE_PRIVATE\n            )");
        // A new store is built per request, but all share the same underlying file.
        return new Preferences(sharedPreferences);
    }

    public PreferencesDef() {
        super(2);
    }
}
