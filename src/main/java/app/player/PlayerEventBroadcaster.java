/*
 * Listens to player callbacks and turns two of them into local broadcasts with the fixed actions
 * "playerStarted" and "playerError", sent through the context given at construction. VideoPlayer
 * attaches one instance to each player it creates, so components registered with
 * LocalBroadcastManager for those actions hear of these events without holding the player.
 */
package app.player;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import g.e.b.a.b0;
import g.e.b.a.k1.f0;
import g.e.b.a.o0;
import g.e.b.a.q0;
import g.e.b.a.r0;
import g.e.b.a.z0;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventBroadcaster implements r0.a {
    public final Context context;

    public PlayerEventBroadcaster(Context context) {
        this.context = context;
    }

    /**
     * Every callback besides f and p only forwards to a static q0 helper with this listener and
     * the same arguments, adding no behavior.
     */
    @Override
    public void C(f0 groups, g.e.b.a.m1.h_2 selections) {
        q0.m(this, groups, selections);
    }

    @Override
    public void F(boolean value) {
        q0.j(this, value);
    }

    @Override
    public void H(o0 parameters) {
        q0.c(this, parameters);
    }

    @Override
    public void L(boolean value) {
        q0.a(this, value);
    }

    @Override
    public void c() {
        q0.i(this);
    }

    @Override
    public void e(int value) {
        q0.d(this, value);
    }

    @Override
    public void g(boolean value) {
        q0.b(this, value);
    }

    @Override
    public void h(int value) {
        q0.g(this, value);
    }

    @Override
    @Deprecated
    public void n(z0 timeline, Object manifest, int reason) {
        q0.l(this, timeline, manifest, reason);
    }

    @Override
    public void o(int value) {
        q0.h(this, value);
    }

    @Override
    public void t(z0 timeline, int reason) {
        q0.k(this, timeline, reason);
    }

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        // State 3 means the player is ready and playback has started.
        if (playbackState == 3) {
            Intent localIntent = new Intent("playerStarted");
            // LocalBroadcastManager delivers only within this process, and the intent has no
            // extras, so receivers learn the event kind only.
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(localIntent);
        }
    }

    @Override
    public void p(b0 error) {
        // The error details are not forwarded; a null error reaches the Kotlin null check, which
        // throws.
        if (error != null) {
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent("playerError"));
            return;
        }
        Intrinsics.checkNotNullParameter(error, "error");
        throw null;
    }
}
