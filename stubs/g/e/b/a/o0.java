// Stand-in for com.google.android.exoplayer2.PlaybackParameters (obfuscated g.e.b.a.o0).
package g.e.b.a;

public final class o0 {
    public final float speed;
    public final float pitch;
    public final boolean skipSilence;

    public o0(float speed, float pitch, boolean skipSilence) {
        // No positive-value checks, unlike ExoPlayer.
        this.speed = speed;
        this.pitch = pitch;
        this.skipSilence = skipSilence;
    }
}
