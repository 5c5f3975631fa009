package app.video.ui;

import android.content.ComponentCallbacks;

import app.prefs.ExternalVideoStorage;

import g.e.b.c.u.z;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy supplier that resolves ExternalVideoStorage through the callbacks' container.
 */
public final class SettingsProvider extends Lambda<ExternalVideoStorage> implements Function0<ExternalVideoStorage> {
    public final ComponentCallbacks $this_inject;
    public final n.b.b.n.a $qualifier;
    public final Function0 $parameters;

    @Override
    public final ExternalVideoStorage invoke() {
        return z.K(this.$this_inject).a.c().a(Reflection.getOrCreateKotlinClass(ExternalVideoStorage.class), this.$qualifier, this.$parameters);
    }

    /**
     * The qualifier and parameters arguments are ignored, and both fields are always null.
     */
    public SettingsProvider(ComponentCallbacks callbacks, n.b.b.n.a qualifier,
                            Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = (n.b.b.n.a)null;
        this.$parameters = (Function0)null;
    }
}
