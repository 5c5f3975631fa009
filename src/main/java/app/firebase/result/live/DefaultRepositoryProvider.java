/*
 * On each invoke, fetches the i_2 registered in the root scope of the component's Koin instance,
 * using the stored qualifier and parameters; a lazy wrapper runs this only on first access.
 */
package app.firebase.result.live;

import g.e.d.n.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazily resolves the database instance from Koin.
 */
public final class DefaultRepositoryProvider implements Function0<i_2> {

    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DefaultRepositoryProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final i_2 invoke() {
        return component.getKoin()._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(i_2.class), qualifier, parameters);
    }
}
