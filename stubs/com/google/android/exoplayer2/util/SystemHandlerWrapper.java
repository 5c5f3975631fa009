// Stand-in for com.google.android.exoplayer2.util.SystemHandlerWrapper (reached as ExoPlayerImplInternal.l).
package com.google.android.exoplayer2.util;

import android.os.Handler;

public final class SystemHandlerWrapper {
    /** handler */
    public final Handler a;

    public SystemHandlerWrapper(Handler handler) {
        this.a = handler;
    }
}
