// Stand-in for com.google.android.exoplayer2.ExoPlayerImpl (obfuscated g.e.b.a.d0): holds the playback state and tells the listeners.
package g.e.b.a;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayerImplInternal;

import java.util.concurrent.CopyOnWriteArrayList;

public class d0 {
    /** listeners */
    public final CopyOnWriteArrayList<t.a> h = new CopyOnWriteArrayList<>();
    /** internalPlayer */
    public final ExoPlayerImplInternal f;
    /** hasPendingPrepare */
    public boolean p;
    /** pendingOperationAcks */
    public int o;
    public final Looper looper;
    private n0 playbackInfo = new n0(1, null);
    private boolean playWhenReady;

    public d0(Looper looper) {
        this.looper = looper;
        this.f = new ExoPlayerImplInternal(this, looper);
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** getResetPlaybackInfo */
    public n0 b(boolean resetPosition, boolean resetState, boolean resetError, int playbackState) {
        // Only resetError is used here; ExoPlayer also resets position and timeline by the other
        // two flags.
        return new n0(playbackState, resetError ? null : playbackInfo.playbackError);
    }

    /** updatePlaybackInfo: takes the new state and reports what changed. */
    public void q(n0 info, boolean positionDiscontinuity, int positionDiscontinuityReason, int timelineChangeReason, boolean seekProcessed) {
        n0 previous = playbackInfo;
        playbackInfo = info;
        if (info.playbackError != null && info.playbackError != previous.playbackError) {
            for (t.a holder : h) {
                holder.listener.p(info.playbackError);
            }
        }
        if (info.playbackState != previous.playbackState) {
            notifyState();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    /**
     * The internal player finished a prepare it was sent (error null: the source opened). Only the
     * answer to the last pending operation is applied, as ExoPlayer does with its acks.
     */
    public void onPrepared(b0 error) {
        o--;
        if (o == 0) {
            p = false;
            q(new n0(error == null ? 3 : 1, error), false, 0, 0, false);
        }
    }

    /** stop: a prepare not yet handled is dropped, and the player goes idle. */
    public void stop(boolean reset) {
        f.l.a.removeCallbacksAndMessages(null);
        o = 0;
        p = false;
        q(b(reset, reset, reset, 1), false, 0, 0, false);
    }

    public void release() {
        f.release();
        playbackInfo = b(false, false, false, 1);
    }

    private void notifyState() {
        for (t.a holder : h) {
            holder.listener.f(playWhenReady, playbackInfo.playbackState);
        }
    }
}
