// Stand-in for com.google.android.exoplayer2.source.BaseMediaSource (obfuscated g.e.b.a.k1.m_2): keeps the event listeners.
package g.e.b.a.k1;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class m_2 implements u {
    protected final CopyOnWriteArrayList<g.e.b.a.c1.a> eventListeners = new CopyOnWriteArrayList<>();

    /** addEventListener */
    public void g(Handler handler, g.e.b.a.c1.a eventListener) {
        // Handler ignored; ExoPlayer delivers events on it.
        eventListeners.add(eventListener);
    }

    @Override
    public void h(g.e.b.a.c1.a eventListener) {
        eventListeners.remove(eventListener);
    }
}
