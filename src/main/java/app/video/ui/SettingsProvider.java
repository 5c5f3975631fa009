package app.video.ui;

import android.content.ComponentCallbacks;

import app.prefs.ExternalVideoStorage;

import g.e.b.c.u.z;

/**
 * Lazy supplier that resolves ExternalVideoStorage through the callbacks' container.
 */
public final class SettingsProvider extends l.r.c.i_2 implements l.r.b.a<ExternalVideoStorage> {
    public final ComponentCallbacks $this_inject;
    public final n.b.b.n.a $qualifier;
    public final l.r.b.a $parameters;

    @Override
    public final Object invoke() {
        return z.K(this.$this_inject).a.c().a(l.r.c.n_2.a(ExternalVideoStorage.class), this.$qualifier, this.$parameters);
    }

    /**
     * The qualifier and parameters arguments are ignored, and both fields are always null.
     */
    public SettingsProvider(ComponentCallbacks callbacks, n.b.b.n.a qualifier,
                            l.r.b.a parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = (n.b.b.n.a)null;
        this.$parameters = (l.r.b.a)null;
    }
}
