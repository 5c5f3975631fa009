// Stand-in for com.google.android.exoplayer2.AudioFocusManager (reached as SimpleExoPlayer.o).
package com.google.android.exoplayer2;

public final class AudioFocusManager {
    /**
     * updateAudioFocus(playWhenReady, playbackState): the player command. No audio attributes are
     * set, so focus is not managed: play when asked (1), else do not play (-1).
     */
    public int e(boolean playWhenReady, int playbackState) {
        // playbackState is ignored, and 0 (wait for focus) is never returned.
        return playWhenReady ? 1 : -1;
    }
}
