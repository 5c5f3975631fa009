// Stand-in for org.koin.core.module.Module (obfuscated n.b.b.l.a): a list of definitions.
package n.b.b.l;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;

public final class a {
    public final List<BeanDefinition> definitions = new ArrayList<>();

    /** single: one instance, built on first request. The definition is called as (scope, parameters). */
    public a single(Class<?> type, Function2 definition) {
        definitions.add(new BeanDefinition(type, true, definition));
        return this;
    }

    /** factory: a new call of the definition on each request. */
    public a factory(Class<?> type, Function2 definition) {
        definitions.add(new BeanDefinition(type, false, definition));
        return this;
    }
}
