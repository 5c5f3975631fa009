// Stand-in for org.koin.core.module.Module: a list of definitions.
package org.koin.core.module;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;

public final class Module {
    public final List<BeanDefinition> definitions = new ArrayList<>();

    /** single: one instance, built on first request. The definition is called as (scope, parameters). */
    public Module single(Class<?> type, Function2 definition) {
        definitions.add(new BeanDefinition(type, true, definition));
        return this;
    }

    /** factory: a new call of the definition on each request. */
    public Module factory(Class<?> type, Function2 definition) {
        definitions.add(new BeanDefinition(type, false, definition));
        return this;
    }
}
