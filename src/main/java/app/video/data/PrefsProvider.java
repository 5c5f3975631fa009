/*
 * VideoRepository uses this to get Preferences lazily. The constructor keeps the Koin component,
 * and invoke asks that component's root scope for the class when the wrapping Lazy is first read.
 */
package app.video.data;

import app.prefs.Preferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy supplier that resolves Preferences from the component's container, by class.
 */
public final class PrefsProvider extends Lambda<Preferences> implements Function0<Preferences> {
    public final KoinComponent $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Preferences invoke() {
        // Each call does a fresh lookup; only the Lazy around this object caches the result, and
        // checkStaleVideos is the reader of that value.
        return this.$this_inject.getKoin()._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(Preferences.class), this.$qualifier, this.$parameters);
    }

    public PrefsProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
