package com.lanvalin.replicantlib.ui;

import android.content.ComponentCallbacks;

import app.player.VideoPlayer;
import g.e.b.c.u.z;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainPlayerProvider extends Lambda<VideoPlayer> implements Function0<VideoPlayer> {
    public final ComponentCallbacks $this_inject;
    public final n.b.b.n.a $qualifier;
    public final Function0 $parameters;

    /**
     * Both arguments are dropped, so lookups always use no qualifier and no parameters.
     */
    public MainPlayerProvider(ComponentCallbacks $receiver, n.b.b.n.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = $receiver;
        // qualifier and parameters are never kept
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final VideoPlayer invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Resolves VideoPlayer from the container tied to the given component, on each invoke.
        return (VideoPlayer) z.K(componentCallbacks).a.c().a(Reflection.getOrCreateKotlinClass(VideoPlayer.class), this.$qualifier, this.$parameters);
    }
}
