// Stand-in for com.google.android.exoplayer2.Player (obfuscated g.e.b.a.r0) and its EventListener (r0.a).
package g.e.b.a;

public interface r0 {
    /** setPlaybackParameters(PlaybackParameters) */
    void k0(o0 playbackParameters);

    /** Player.EventListener; the defaults R8 moved out are in q0. */
    interface a {
        /** onTracksChanged */
        void C(g.e.b.a.k1.f0 trackGroups, g.e.b.a.m1.h_2 trackSelections);

        /** onShuffleModeEnabledChanged */
        void F(boolean shuffleModeEnabled);

        /** onPlaybackParametersChanged */
        void H(o0 playbackParameters);

        /** onIsPlayingChanged */
        void L(boolean isPlaying);

        /** onSeekProcessed */
        void c();

        /** onPlaybackSuppressionReasonChanged */
        void e(int playbackSuppressionReason);

        /** onLoadingChanged */
        void g(boolean isLoading);

        /** onPositionDiscontinuity */
        void h(int reason);

        /** onTimelineChanged(timeline, manifest, reason) */
        void n(z0 timeline, Object manifest, int reason);

        /** onRepeatModeChanged */
        void o(int repeatMode);

        /** onTimelineChanged(timeline, reason) */
        void t(z0 timeline, int reason);

        /** onPlayerStateChanged */
        void f(boolean playWhenReady, int playbackState);

        /** onPlayerError */
        void p(b0 error);
    }
}
