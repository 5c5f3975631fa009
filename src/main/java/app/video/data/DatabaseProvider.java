/*
 * Supplies a g.e.d.n.i_2 on demand by asking the Koin root scope, reached through the stored
 * component, for that class. VideoRepository wraps it in a Lazy, so the lookup runs only when that
 * Lazy is first read.
 */
package app.video.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class DatabaseProvider extends Lambda<g.e.d.n.i_2> implements Function0<g.e.d.n.i_2> {
    public final KoinComponent $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final g.e.d.n.i_2 invoke() {
        return this.$this_inject.getKoin()._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(g.e.d.n.i_2.class), this.$qualifier, this.$parameters);
    }

    public DatabaseProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        // super(0) gives the Kotlin Lambda base an arity of zero, which matches Function0.
        super(0);
        this.$this_inject = component;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
