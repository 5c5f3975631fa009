package com.lanvalin.replicantlib;

import android.content.ComponentCallbacks;

import com.google.firebase.auth.FirebaseAuth;

import g.e.b.c.u.z;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Auth service provider
 */
public final class AuthProvider extends Lambda<FirebaseAuth> implements Function0<FirebaseAuth> {
    public final ComponentCallbacks owner;
    public final n.b.b.n.a qualifier;
    public final Function0 parameters;

    /**
     * Resolves FirebaseAuth from the Koin container of the owner.
     */
    @Override
    public final FirebaseAuth invoke() {
        return z.K(owner).a.c().a(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), qualifier, parameters);
    }

    public AuthProvider(ComponentCallbacks owner, n.b.b.n.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        // Qualifier and parameters passed in are ignored; lookups always use null for both.
        this.qualifier = null;
        this.parameters = null;
    }
}
