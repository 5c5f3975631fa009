// Stand-in for Koin's module { } (org.koin.dsl, Module.kt).
package org.koin.dsl;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class ModuleKt {
    private ModuleKt() {
    }

    /** A module filled by the declaration; the app keeps both flags false. */
    public static Module module(boolean createdAtStart, boolean override, Function1<? super Module, ?> declaration) {
        Module module = new Module();
        declaration.invoke(module);
        return module;
    }
}
