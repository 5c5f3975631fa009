/*
 * Koin definition that opens a private SharedPreferences file named after the app's collection id
 * string resource and wraps it in Preferences. The file name ties stored settings to that
 * resource: changing the pref prefix or the app_collection_id text points the app at a different,
 * empty file.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.res.AppStrings;
import app.prefs.Preferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PreferencesDef extends Lambda implements Function2 {
    public static final PreferencesDef INSTANCE = new PreferencesDef();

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
        Context context = ModuleExtKt.androidContext(scope);
        // With an app_collection_id string of 42 the file is pref42; MODE_PRIVATE keeps it to the
        // calling app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref" + context.getResources().getString(AppStrings.app_collection_id), Context.MODE_PRIVATE);
        // The Kotlin intrinsic fails at once with an exception if getSharedPreferences returned
        // null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…ODE_PRIVATE\n            )");
        return new Preferences(sharedPreferences);
    }

    public PreferencesDef() {
        super(2);
    }
}
