package com.lanvalin.replicantlib;

import android.content.ComponentCallbacks;

import com.google.firebase.auth.FirebaseAuth;

import g.e.b.c.u.z;

import l.r.b.a;
import l.r.c.i_2;
import l.r.c.n_2;

/**
 * Auth service provider
 */
public final class AuthProvider extends i_2 implements a<FirebaseAuth> {
    public final ComponentCallbacks owner;
    public final n.b.b.n.a qualifier;
    public final a parameters;

    /**
     * Resolves FirebaseAuth from the Koin container of the owner.
     */
    @Override
    public final Object invoke() {
        return z.K(owner).a.c().a(n_2.a(FirebaseAuth.class), qualifier, parameters);
    }

    public AuthProvider(ComponentCallbacks owner, n.b.b.n.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        // Qualifier and parameters passed in are ignored; lookups always use null for both.
        this.qualifier = null;
        this.parameters = null;
    }
}
