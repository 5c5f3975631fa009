package app.video.data;

import app.prefs.Preferences;
import n.b.b.f;

/**
 * Lazy supplier that resolves Preferences from the component's container, by class.
 */
public final class PrefsProvider extends l.r.c.i_2 implements l.r.b.a<Preferences> {
    public final f $this_inject;
    public final n.b.b.n.a $qualifier;
    public final l.r.b.a $parameters;

    @Override
    public final Object invoke() {
        return this.$this_inject.c().a.c().a(l.r.c.n_2.a(Preferences.class), this.$qualifier, this.$parameters);
    }

    /**
     * The qualifier and parameters arguments are ignored, and both fields are always null.
     */
    public PrefsProvider(f component, n.b.b.n.a qualifier, l.r.b.a parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = (n.b.b.n.a)null;
        this.$parameters = (l.r.b.a)null;
    }
}
