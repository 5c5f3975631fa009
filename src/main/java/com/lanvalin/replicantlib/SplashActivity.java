/*
 * Chooses at start-up where the app goes, driven by a listener registered on FirebaseAuth. Auth,
 * preferences and remote config come from Koin through the provider classes, each held in an
 * unsynchronized Lazy. onCreate adds the listener and posts a k0 built from it, and onDestroy
 * removes it again. When auth.f is set, the listener updates stored preferences, computes a remote
 * config fetch interval, then starts MainActivity and finishes. Otherwise it starts one of two
 * requests built from auth's fields.
 */
package com.lanvalin.replicantlib;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import app.prefs.Preferences;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import g.e.d.l.c0.a.g_2;
import g.e.d.l.c0.a.w0;
import g.e.d.l.d0.b0;
import g.e.d.l.d0.s;
import g.e.d.l.d0.v;
import g.e.d.l.k0;
import g.e.d.l.o;
import g.e.d.w.e;
import g.e.d.w.o.k_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity that splits between authorized and unauthorized part of app
 */
public final class SplashActivity extends AppCompatActivity {
    public final Lazy auth;
    public final Lazy prefs;
    public final Lazy remoteConfig;
    /**
     * Listener that updates state and redirects to appropriate activity.
     */
    public final FirebaseAuth.a authListener;

    /**
     * Static accessor used by the anonymous listener; the cast is needed because prefs is a raw
     * Lazy.
     */
    public static final Preferences getPrefs(SplashActivity activity) {
        return (Preferences) activity.prefs.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // On tablets the requested orientation becomes -1, SCREEN_ORIENTATION_UNSPECIFIED, so the
        // system chooses it; other devices skip this call.
        if (getResources().getBoolean(R.bool.isTab)) {
            setRequestedOrientation(-1);
        }
        super.onCreate(bundle);
        // This first getValue performs the Koin lookup, which works because the Application has
        // started Koin before any activity is created.
        FirebaseAuth firebaseAuth = (FirebaseAuth) auth.getValue();
        FirebaseAuth.a listener = this.authListener;
        firebaseAuth.d_3.add(listener);
        s executor = firebaseAuth.l;
        k0 notifier = new k0(firebaseAuth, listener);
        executor.f.post(notifier);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FirebaseAuth firebaseAuth = (FirebaseAuth) auth.getValue();
        FirebaseAuth.a listener = this.authListener;
        // Removes the same listener instance that onCreate added to d_3.
        firebaseAuth.d_3.remove(listener);
    }

    public SplashActivity() {
        super();
        // NONE skips synchronization, so these Lazies must only be read from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        auth = LazyKt.lazy(mode, new AuthProvider(this, null, null));
        prefs = LazyKt.lazy(mode, new PrefsProvider(this, null, null));
        remoteConfig = LazyKt.lazy(mode, new RemoteConfigProvider(this, null, null));
        authListener = new FirebaseAuth.a() {
            @Override
            public final void a(FirebaseAuth auth) {
                if (auth.f != null) {
                    // One-time upgrade: a stored code below 6, including the default 0 when unset,
                    // clears three cached keys and writes 6. For example, 5 becomes 6 and later
                    // launches skip the block.
                    if (SplashActivity.getPrefs(SplashActivity.this).getInt("app_version_code", 0) < 6) {
                        SplashActivity.getPrefs(SplashActivity.this).remove2("device_lang");
                        SplashActivity.getPrefs(SplashActivity.this).remove2("time_static_texts");
                        SplashActivity.getPrefs(SplashActivity.this).remove2("time_videos");
                        SplashActivity.getPrefs(SplashActivity.this).putInt("app_version_code", 6);
                    }
                    String lang = SplashActivity.getPrefs(SplashActivity.this).getString("device_lang", "");
                    Locale locale = Locale.getDefault();
                    // A language change, for example stored "en" against a current "de", drops
                    // time_static_texts.
                    if (!Intrinsics.areEqual(lang, locale.getLanguage())) {
                        SplashActivity.getPrefs(SplashActivity.this).remove2("time_static_texts");
                    }
                    FirebaseRemoteConfig config = (FirebaseRemoteConfig) SplashActivity.this.remoteConfig.getValue();
                    k_2 fetchHandler = config.g;
                    long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", k_2.j);
                    // Developer mode forces an interval of 0; otherwise the stored
                    // minimum_fetch_interval_in_seconds is used, defaulting to k_2.j.
                    long fetchInterval = fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumFetchInterval;
                    fetchHandler.f.b().k(fetchHandler.c, task -> k_2.b(fetchHandler, fetchInterval, task)).r(e.a).s(config.c, new g.e.d.w.c(config));
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    // finish removes the splash from the back stack, so Back from MainActivity
                    // does not return here.
                    SplashActivity.this.finish();
                } else {
                    o currentUser = auth.f;
                    if (currentUser != null && currentUser.i()) {
                        b0 user = (b0) auth.f;
                        user.o = false;
                        Tasks.forResult(new v(user));
                    } else {
                        g.e.d.l.c0.a.h_2 api = auth.e;
                        FirebaseApp firebaseApp = auth.a_4;
                        FirebaseAuth.d callback = auth.new d();
                        String tenantId = auth.h;
                        w0 request = new g.e.d.l.c0.a.b0(tenantId);
                        request.c(firebaseApp);
                        request.f(callback);
                        api.d(request).j(new g_2(api, request));
                    }
                }
            }
        };
    }
}
