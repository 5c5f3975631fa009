/*
 * Fetches the SettingsStrings instance from the root scope of the Koin container behind a given
 * component, packaged as a zero-argument Kotlin function so a Lazy can run it on first access.
 */
package app.remote.strings;

import app.model.SettingsStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class KoinLazyLoader extends Lambda implements Function0 {
    public final KoinComponent koin;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinLazyLoader(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.koin = koinComponent;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        Koin koinRef = koin.getKoin();
        Qualifier qualifier2 = qualifier;
        Function0 function0 = parameters;
        // The lookup key is the Kotlin class of SettingsStrings, built through Reflection from the
        // Java class.
        return koinRef._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStrings.class), qualifier2, function0);
    }
}
