/*
 * Builds one player per instance on first use and loads a given URI into it through a data source
 * made from two process-wide factories. preparePlayer creates the player, attaches a
 * PlayerEventBroadcaster to it, and fills the static factories the first time any instance runs.
 * loadMedia reads those factories, so preparePlayer must have run at least once before loadMedia
 * is called directly. pausePlayer does nothing until a player exists.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.util.Log;

import app.res.AppStrings;

import g.e.b.a.a0;
import g.e.b.a.d0;
import g.e.b.a.g1.o;
import g.e.b.a.k1.x;
import g.e.b.a.n0;
import g.e.b.a.o1.g0.q;
import g.e.b.a.o1.g0.s;
import g.e.b.a.o1.l_2;
import g.e.b.a.o1.p;
import g.e.b.a.o1.r;
import g.e.b.a.o1.u;
import g.e.b.a.o1.v;
import g.e.b.a.p1.c0;
import g.e.b.a.p1.g_2;
import g.e.b.a.t;
import g.e.b.a.y;
import g.e.b.a.y0;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayer {
    /**
     * Shared by every VideoPlayer in the process and built once, under the external cache
     * directory or the internal one when no external one is available; later contexts never
     * replace it.
     */
    public static g.e.b.a.o1.g0.b cacheFactory;
    /**
     * Also process-wide and built once from the first context, using c0.E applied to the app_name
     * string.
     */
    public static l_2.a dataSourceFactory;
    /**
     * Null until the first preparePlayer; nothing in this class clears it afterwards.
     */
    public y0 player;

    public final void pausePlayer() {
        y0 currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.m(false);
        }
    }

    /**
     * Only the first call on an instance builds the player; later calls ignore the context, load
     * the new URI into the same player and return it.
     */
    public final y0 preparePlayer(Context context, Uri uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "videoUri");
            throw null;
        }
        if (this.player == null) {
            g.e.b.a.m1.c.c_2 parameters = new g.e.b.a.m1.c.d(context).b();
            Intrinsics.checkNotNullExpressionValue(parameters, "ParametersBuilder(context).build()");
            g.e.b.a.m1.c trackSelector = new g.e.b.a.m1.c(context, new g.e.b.a.m1.a.d());
            trackSelector.i(parameters);
            a0 renderersFactory = new a0(context);
            renderersFactory.b = 0;
            Intrinsics.checkNotNullExpressionValue(renderersFactory, "DefaultRenderersFactory(\u2026ENSION_RENDERER_MODE_OFF)");
            g.e.b.a.m1.c.c_2 defaultParameters = g.e.b.a.m1.c.c_2.a(context);
            new AtomicReference<>(defaultParameters);
            y localLoadControl = new y();
            p bandwidthMeter = p.j(context);
            // Looper.myLooper() is null on a thread without a looper, so the player then falls
            // back to the main looper.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            g.e.b.a.c1.a analyticsCollector = new g.e.b.a.c1.a(g_2.a);
            g.e.b.a.p1.e.e(true);
            g.e.b.a.p1.e.e(true);
            y0 newPlayer = new y0(context, renderersFactory, trackSelector, localLoadControl, bandwidthMeter, analyticsCollector, g_2.a, looper);
            this.player = newPlayer;
            PlayerEventBroadcaster playerEventBroadcaster = new PlayerEventBroadcaster(context);
            newPlayer.o();
            // addIfAbsent keeps one wrapper per listener; each new player gets its own broadcaster
            // here.
            newPlayer.c.h.addIfAbsent(new t.a(playerEventBroadcaster));
            y0 mutedPlayer = this.player;
            if (mutedPlayer != null) {
                mutedPlayer.l(0.0f);
            }
            y0 startedPlayer = this.player;
            if (startedPlayer != null) {
                startedPlayer.l0(true);
            }
            // Each null check runs independently, so a process sees at most one creation of each
            // factory from this method.
            if (cacheFactory == null) {
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir == null) {
                    externalCacheDir = context.getCacheDir();
                }
                cacheFactory = new s(externalCacheDir, new q(), new g.e.b.a.e1.c(context));
            }
            if (dataSourceFactory == null) {
                dataSourceFactory = new r(context, new g.e.b.a.o1.t(c0.E(context, context.getResources().getString(AppStrings.app_name))));
            }
        }
        loadMedia(this.player, uri);
        return this.player;
    }

    public final void loadMedia(y0 targetPlayer, Uri uri) {
        boolean cleartextAllowed;
        x mediaSource;
        // A one-element array, so the check loop below runs at most once.
        Uri[] uris = {uri};
        // On API 24+ plain http sources are only used when the security policy allows cleartext traffic.
        if (c0.a_4 >= 24) {
            int index = 0;
            while (true) {
                // Reaching index 1 means no http URI was refused. Example: an https URI skips the
                // host check and leaves cleartextAllowed true, while an http URI whose host the
                // policy refuses sets it false.
                if (index >= 1) {
                    cleartextAllowed = true;
                    break;
                }
                Uri current = uris[index];
                if ("http".equals(current.getScheme())) {
                    String host = current.getHost();
                    g.e.b.a.p1.e.d(host);
                    if (!NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(host)) {
                        cleartextAllowed = false;
                        break;
                    }
                }
                index++;
            }
        } else {
            cleartextAllowed = true;
        }
        // A refused URI only logs an error; no exception is thrown and the player keeps its
        // previous source.
        if (!cleartextAllowed) {
            Log.e("Player", "Cleartext traffic not permitted");
            mediaSource = null;
        } else {
            g.e.b.a.g1.m_2<o> dummyDrmSessionManager = g.e.b.a.g1.m_2.a;
            Intrinsics.checkNotNullExpressionValue(dummyDrmSessionManager, "DrmSessionManager.getDummyDrmSessionManager()");
            // Uses the static factories as they stand; if preparePlayer never ran, both are still
            // null here.
            g.e.b.a.o1.g0.d cacheDataSourceFactory = new g.e.b.a.o1.g0.d(cacheFactory, dataSourceFactory, new v.a(), null, 2, null);
            DefaultExtractors defaultExtractors = new DefaultExtractors();
            u loadErrorPolicy = new u();
            g.e.b.a.p1.e.e(true);
            mediaSource = new x(uri, cacheDataSourceFactory, defaultExtractors, dummyDrmSessionManager, loadErrorPolicy, null, 1048576, null);
        }
        if (mediaSource != null) {
            // The built source is wrapped in an s before use; when targetPlayer is null, it is
            // simply dropped.
            g.e.b.a.k1.m_2 wrappedSource = new g.e.b.a.k1.s(mediaSource);
            if (targetPlayer != null) {
                targetPlayer.o();
                g.e.b.a.k1.u previousSource = targetPlayer.D;
                // The old source in D goes through h and m.X() before D is overwritten, so that
                // step acts on the old source, not the new one.
                if (previousSource != null) {
                    previousSource.h(targetPlayer.m);
                    targetPlayer.m.X();
                }
                targetPlayer.D = wrappedSource;
                wrappedSource.g(targetPlayer.d, targetPlayer.m);
                boolean playWhenReady = targetPlayer.s0();
                // playWhenReady is read once from s0 and passed both directly and through o.e, so
                // both arguments agree.
                targetPlayer.n(playWhenReady, targetPlayer.o.e(playWhenReady, 2));
                d0 playerImpl = targetPlayer.c;
                n0 playbackInfo = playerImpl.b(true, true, true, 2);
                playerImpl.p = true;
                playerImpl.o++;
                playerImpl.f.l.a.obtainMessage(0, 1, 1, wrappedSource).sendToTarget();
                playerImpl.q(playbackInfo, false, 4, 1, false);
            }
        }
    }

    /**
     * Returns a new array with a single fresh h1.n.e on every call, so no extractor instance is
     * shared between loads.
     */
    public static final class DefaultExtractors implements g.e.b.a.h1.e {
        @Override
        public g.e.b.a.h1.c[] a() {
            return new g.e.b.a.h1.c[]{new g.e.b.a.h1.n.e()};
        }
    }
}
