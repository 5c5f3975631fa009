/*
 * Lazily resolves the app's Preferences from Koin's root scope through the owning component.
 * SplashActivity wraps it in LazyKt.lazy so the lookup happens on the first getValue.
 */
package com.lanvalin.replicantlib;

import android.content.ComponentCallbacks;

import app.prefs.Preferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Prefs searvice provider
 */
public final class PrefsProvider extends Lambda<Preferences> implements Function0<Preferences> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    /**
     * Runs on each call, but SplashActivity's Lazy keeps the first result, so it runs at most once
     * per activity.
     */
    @Override
    public final Preferences invoke() {
        // Resolves Preferences from the Koin container of the owner.
        return ComponentCallbackExtKt.getKoin(owner)._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(Preferences.class), qualifier, parameters);
    }

    public PrefsProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells the Kotlin Lambda base that this is a no-argument function, matching
        // Function0.
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
