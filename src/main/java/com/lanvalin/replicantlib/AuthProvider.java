/*
 * Lazily resolves the FirebaseAuth instance from Koin's root scope through the owning component.
 * As a zero-argument Kotlin function, it is handed to LazyKt.lazy so the lookup runs only on first
 * use.
 */
package com.lanvalin.replicantlib;

import android.content.ComponentCallbacks;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Auth service provider
 */
public final class AuthProvider extends Lambda<FirebaseAuth> implements Function0<FirebaseAuth> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final FirebaseAuth invoke() {
        // Needs the root scope that BaseApplication.onCreate creates, so the first call must come
        // after Koin has started.
        return ComponentCallbackExtKt.getKoin(owner)._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), qualifier, parameters);
    }

    public AuthProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
