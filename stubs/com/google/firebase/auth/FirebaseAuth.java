// Stand-in for com.google.firebase.auth.FirebaseAuth (with the obfuscated members the code uses): local anonymous sign-in.
package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import g.e.d.l.c0.a.h_2;
import g.e.d.l.d0.s;
import g.e.d.l.k0;
import g.e.d.l.o;

import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    /** AuthStateListener */
    public interface a {
        /** onAuthStateChanged */
        void a(FirebaseAuth auth);
    }

    /** The sign-in callback: makes the signed-in user current and tells the listeners. */
    public class d {
        public void a(o user) {
            // Kept in memory only; real Firebase Auth persists it across restarts.
            f = user;
            for (a listener : d_3) {
                l.f.post(new k0(FirebaseAuth.this, listener));
            }
        }
    }

    /** app */
    public final FirebaseApp a_4;
    /** authStateListeners */
    public final List<a> d_3 = new CopyOnWriteArrayList<>();
    /** main-thread executor */
    public final s l = new s();
    /** currentUser */
    public o f;
    /** API client */
    public final h_2 e = new h_2();
    /** tenantId */
    public String h;

    public FirebaseAuth(FirebaseApp app) {
        this.a_4 = app;
    }

    public static FirebaseAuth getInstance() {
        return FirebaseApp.getInstance().componentRuntime.get(FirebaseAuth.class);
    }
}
