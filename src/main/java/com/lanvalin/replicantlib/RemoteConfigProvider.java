package com.lanvalin.replicantlib;

import android.content.ComponentCallbacks;

import g.e.b.c.u.z;
import g.e.d.w.f;

import l.r.b.a;
import l.r.c.i_2;
import l.r.c.n_2;

/**
 * Remote config service provider
 */
public final class RemoteConfigProvider extends i_2 implements a<f> {
    public final ComponentCallbacks owner;
    public final n.b.b.n.a qualifier;
    public final a parameters;

    @Override
    public final Object invoke() {
        // Resolves remote config from the Koin container of the owner.
        return z.K(owner).a.c().a(n_2.a(f.class), qualifier, parameters);
    }

    public RemoteConfigProvider(ComponentCallbacks owner, n.b.b.n.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        // Qualifier and parameters passed in are ignored; lookups always use null for both.
        this.qualifier = null;
        this.parameters = null;
    }
}
