package com.lanvalin.replicantlib;

import android.content.ComponentCallbacks;

import g.e.b.c.u.z;
import g.e.d.w.f;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Remote config service provider
 */
public final class RemoteConfigProvider extends Lambda<f> implements Function0<f> {
    public final ComponentCallbacks owner;
    public final n.b.b.n.a qualifier;
    public final Function0 parameters;

    @Override
    public final f invoke() {
        // Resolves remote config from the Koin container of the owner.
        return z.K(owner).a.c().a(Reflection.getOrCreateKotlinClass(f.class), qualifier, parameters);
    }

    public RemoteConfigProvider(ComponentCallbacks owner, n.b.b.n.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        // Qualifier and parameters passed in are ignored; lookups always use null for both.
        this.qualifier = null;
        this.parameters = null;
    }
}
