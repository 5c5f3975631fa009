/*
 * Supplies a j_2 object on demand by asking the Koin root scope of the given component for it, for
 * use inside a kotlin Lazy. Qualifier and parameters stay null whatever is passed in, so the
 * lookup is always for the unqualified j_2 definition.
 */
package app.home.grid;

import g.c.a.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;


public final class ServiceLazyLoader extends Lambda<j_2> implements Function0<j_2> {
    public final KoinComponent koinComponent;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public ServiceLazyLoader(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        // Injected without qualifier or parameters.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final j_2 invoke() {
        // Each invoke call does a fresh registry lookup; a wrapping Lazy calls it once.
        return this.koinComponent.getKoin()._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(j_2.class), this.qualifier, this.parameters);
    }
}
