// Stand-in for com.google.android.exoplayer2.Player$EventListener$-CC (obfuscated g.e.b.a.q0): the listener's default bodies.
package g.e.b.a;

public final class q0 {
    private q0() {
    }

    /** onIsPlayingChanged */
    public static void a(r0.a listener, boolean isPlaying) {
    }

    /** onLoadingChanged */
    public static void b(r0.a listener, boolean isLoading) {
    }

    /** onPlaybackParametersChanged */
    public static void c(r0.a listener, o0 playbackParameters) {
    }

    /** onPlaybackSuppressionReasonChanged */
    public static void d(r0.a listener, int reason) {
    }

    /** onPositionDiscontinuity */
    public static void g(r0.a listener, int reason) {
    }

    /** onRepeatModeChanged */
    public static void h(r0.a listener, int repeatMode) {
    }

    /** onSeekProcessed */
    public static void i(r0.a listener) {
    }

    /** onShuffleModeEnabledChanged */
    public static void j(r0.a listener, boolean shuffleModeEnabled) {
    }

    /** onTimelineChanged(timeline, reason): calls the three-argument form; these timelines carry no manifest. */
    public static void k(r0.a listener, z0 timeline, int reason) {
        // Always passes null, unlike ExoPlayer, which passes the manifest of a single-window
        // timeline.
        listener.n(timeline, null, reason);
    }

    /** onTimelineChanged(timeline, manifest, reason) */
    public static void l(r0.a listener, z0 timeline, Object manifest, int reason) {
    }

    /** onTracksChanged */
    public static void m(r0.a listener, g.e.b.a.k1.f0 trackGroups, g.e.b.a.m1.h_2 trackSelections) {
    }
}
