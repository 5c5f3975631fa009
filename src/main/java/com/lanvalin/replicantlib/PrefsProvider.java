package com.lanvalin.replicantlib;

import android.content.ComponentCallbacks;

import app.prefs.Preferences;

import g.e.b.c.u.z;

import l.r.b.a;
import l.r.c.i_2;
import l.r.c.n_2;

/**
 * Prefs searvice provider
 */
public final class PrefsProvider extends i_2 implements a<Preferences> {
    public final ComponentCallbacks owner;
    public final n.b.b.n.a qualifier;
    public final a parameters;

    @Override
    public final Object invoke() {
        // Resolves Preferences from the Koin container of the owner.
        return z.K(owner).a.c().a(n_2.a(Preferences.class), qualifier, parameters);
    }

    public PrefsProvider(ComponentCallbacks owner, n.b.b.n.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        // Qualifier and parameters passed in are ignored; lookups always use null for both.
        this.qualifier = null;
        this.parameters = null;
    }
}
