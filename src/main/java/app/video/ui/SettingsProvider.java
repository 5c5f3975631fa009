/*
 * Resolves an ExternalVideoStorage from the root scope of the Koin instance reached through the
 * given ComponentCallbacks, using the stored qualifier and parameters.
 */
package app.video.ui;

import android.content.ComponentCallbacks;

import app.prefs.ExternalVideoStorage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SettingsProvider extends Lambda<ExternalVideoStorage> implements Function0<ExternalVideoStorage> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final ExternalVideoStorage invoke() {
        // Each invoke repeats the lookup, because nothing is cached in this object; resolving only
        // once needs a Lazy wrapped around it.
        return ComponentCallbackExtKt.getKoin(this.$this_inject)._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(ExternalVideoStorage.class), this.$qualifier, this.$parameters);
    }

    public SettingsProvider(ComponentCallbacks callbacks, Qualifier qualifier,
                            Function0 parameters) {
        // super(0) sets the Kotlin Lambda arity to zero, as Function0 needs.
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
