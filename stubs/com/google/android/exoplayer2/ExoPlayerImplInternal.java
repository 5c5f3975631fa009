// Stand-in for com.google.android.exoplayer2.ExoPlayerImplInternal (reached as d0.f): prepares sources from messages on the player's looper.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.util.SystemHandlerWrapper;

import java.io.IOException;

public final class ExoPlayerImplInternal implements Handler.Callback {
    private static final int MSG_PREPARE = 0;

    /** handler */
    public final SystemHandlerWrapper l;
    private final g.e.b.a.d0 player;

    public ExoPlayerImplInternal(g.e.b.a.d0 player, Looper looper) {
        this.player = player;
        this.l = new SystemHandlerWrapper(new Handler(looper, this));
    }

    /** MSG_PREPARE (obj = the media source): opens the source's uri, then reports ready or the error. */
    @Override
    public boolean handleMessage(Message msg) {
        // Only prepare is handled here; ExoPlayer's handles seeking, stopping and release too.
        if (msg.what != MSG_PREPARE) {
            return false;
        }
        g.e.b.a.b0 error = null;
        try {
            ((g.e.b.a.k1.u) msg.obj).prepareSource();
        } catch (IOException e) {
            error = new g.e.b.a.b0(e);
        }
        player.onPrepared(error);
        return true;
    }

    public void release() {
        l.a.removeCallbacksAndMessages(null);
    }
}
