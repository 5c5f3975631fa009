// Stand-in for Koin's Scope.androidContext() (org.koin.android.ext.koin, ModuleExt.kt).
package org.koin.android.ext.koin;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ModuleExtKt {
    private ModuleExtKt() {
    }

    /** The Context registered at start. */
    public static Context androidContext(Scope scope) {
        return scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
