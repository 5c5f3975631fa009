// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (obfuscated g.e.b.a.y0): volume, speed, play/pause and the source it plays.
package g.e.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.AudioFocusManager;

public class y0 extends t {
    /** player (ExoPlayerImpl) */
    public final d0 c;
    /** eventHandler */
    public final Handler d;
    /** analyticsCollector */
    public final g.e.b.a.c1.a m;
    /** audioFocusManager */
    public final AudioFocusManager o;
    /** mediaSource */
    public g.e.b.a.k1.u D;
    private float volume = 1f;
    private o0 playbackParameters = new o0(1f, 1f, false);
    private int repeatMode;
    private SurfaceHolder surfaceHolder;

    /**
     * Only the looper and analytics collector are used; ExoPlayer builds its renderers and
     * internal player from the ignored arguments.
     */
    public y0(Context context, a0 renderersFactory, g.e.b.a.m1.c trackSelector, y loadControl,
              g.e.b.a.o1.p bandwidthMeter, g.e.b.a.c1.a analyticsCollector, g.e.b.a.p1.g_2 clock, Looper looper) {
        this.c = new d0(looper);
        this.d = new Handler(looper);
        this.m = analyticsCollector;
        this.o = new AudioFocusManager();
    }

    /** verifyApplicationThread */
    public void o() {
        if (Looper.myLooper() != c.looper) {
            Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread.");
        }
    }

    /** setVolume */
    public void l(float volume) {
        o();
        // Only stored here; ExoPlayer also sends the volume to its audio renderers.
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /** setPlayWhenReady */
    public void l0(boolean playWhenReady) {
        o();
        n(playWhenReady, o.e(playWhenReady, c.getPlaybackState()));
    }

    /** stop(reset): the player goes idle and keeps play-when-ready, so the next prepare plays again. */
    public void m(boolean reset) {
        o();
        c.stop(reset);
    }

    /** getPlayWhenReady */
    public boolean s0() {
        return c.getPlayWhenReady();
    }

    public boolean getPlayWhenReady() {
        return s0();
    }

    public int getPlaybackState() {
        return c.getPlaybackState();
    }

    /** updatePlayWhenReady(playWhenReady, playerCommand): -1 = do not play */
    public void n(boolean playWhenReady, int playerCommand) {
        c.setPlayWhenReady(playWhenReady && playerCommand != -1);
    }

    @Override
    public void k0(o0 playbackParameters) {
        o();
        // Only stored here; ExoPlayer hands the parameters to its internal player.
        this.playbackParameters = playbackParameters;
    }

    public o0 getPlaybackParameters() {
        return playbackParameters;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    /** release */
    public void d() {
        o();
        c.release();
        if (D != null) {
            D.h(m);
            D = null;
        }
    }
}
