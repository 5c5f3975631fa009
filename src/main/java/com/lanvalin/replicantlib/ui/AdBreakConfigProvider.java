/*
 * Supplies the SettingsStrings that AdBreakFragment reads through getConfig. The fragment passes
 * itself as the ComponentCallbacks receiver, and the first getValue on its Lazy calls invoke,
 * which resolves the type from the root scope of the Koin instance reached through that receiver.
 */
package com.lanvalin.replicantlib.ui;

import android.content.ComponentCallbacks;

import app.model.SettingsStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AdBreakConfigProvider extends Lambda<SettingsStrings> implements Function0<SettingsStrings> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public AdBreakConfigProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_inject = $receiver;
        // qualifier and parameters are never kept
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final SettingsStrings invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Looks up by the SettingsStrings Kotlin class with a null qualifier and null parameters,
        // then casts the result to that type.
        return (SettingsStrings) ComponentCallbackExtKt.getKoin(componentCallbacks)._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStrings.class), this.$qualifier, this.$parameters);
    }
}
