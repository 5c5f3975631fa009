// Stand-in for com.bumptech.glide.manager.Lifecycle (obfuscated g.c.a.o.h_2): a Lifecycle that hands on to Glide's own.
package g.c.a.o;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public final class h_2 implements Lifecycle {
    private final Lifecycle lifecycle;

    public h_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        lifecycle.addListener(listener);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        lifecycle.removeListener(listener);
    }
}
