// Stand-in for com.google.android.exoplayer2.ui.PlayerView: a FrameLayout that holds the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import g.e.b.a.r0;

public class PlayerView extends FrameLayout {
    private r0 player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public r0 getPlayer() {
        return player;
    }

    /**
     * Only stores the player; the real view also renders it.
     */
    public void setPlayer(r0 player) {
        this.player = player;
    }

    /** onResume: the real view only resumes a GL (spherical) surface, which this one has not. */
    public void m() {
    }

    /** onPause: likewise. */
    public void l() {
    }
}
