/*
 * Lazily resolves FirebaseRemoteConfig from Koin's root scope via the owning component.
 * SplashActivity's remoteConfig Lazy uses it, so the lookup happens only when the auth listener
 * first needs it.
 */
package com.lanvalin.replicantlib;

import android.content.ComponentCallbacks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Remote config service provider
 */
public final class RemoteConfigProvider extends Lambda<FirebaseRemoteConfig> implements Function0<FirebaseRemoteConfig> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final FirebaseRemoteConfig invoke() {
        // Koin's root scope must already exist, which BaseApplication.onCreate ensures before any
        // activity is created.
        return ComponentCallbackExtKt.getKoin(owner)._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), qualifier, parameters);
    }

    public RemoteConfigProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
