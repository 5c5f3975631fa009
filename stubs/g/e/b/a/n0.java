// Stand-in for com.google.android.exoplayer2.PlaybackInfo (obfuscated g.e.b.a.n0): the state the player reports.
package g.e.b.a;

public final class n0 {
    /** Player.STATE_*: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int playbackState;
    public final b0 playbackError;

    public n0(int playbackState, b0 playbackError) {
        this.playbackState = playbackState;
        this.playbackError = playbackError;
    }
}
