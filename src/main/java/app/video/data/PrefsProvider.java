package app.video.data;

import app.prefs.Preferences;
import n.b.b.f;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy supplier that resolves Preferences from the component's container, by class.
 */
public final class PrefsProvider extends Lambda<Preferences> implements Function0<Preferences> {
    public final f $this_inject;
    public final n.b.b.n.a $qualifier;
    public final Function0 $parameters;

    @Override
    public final Preferences invoke() {
        return this.$this_inject.c().a.c().a(Reflection.getOrCreateKotlinClass(Preferences.class), this.$qualifier, this.$parameters);
    }

    /**
     * The qualifier and parameters arguments are ignored, and both fields are always null.
     */
    public PrefsProvider(f component, n.b.b.n.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = (n.b.b.n.a)null;
        this.$parameters = (Function0)null;
    }
}
