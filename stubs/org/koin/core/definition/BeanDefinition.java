// Stand-in for org.koin.core.definition.BeanDefinition: how to build one type, and whether the instance is shared.
package org.koin.core.definition;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BeanDefinition {
    /** The class this definition builds. */
    public final Class<?> type;
    /** true: one instance per container (single); false: a new one per request (factory). */
    public final boolean single;
    /** Called as (scope, parameters) -> instance. */
    private final Function2 definition;

    public BeanDefinition(Class<?> type, boolean single, Function2 definition) {
        this.type = type;
        this.single = single;
        this.definition = definition;
    }

    public Object create(Scope scope, DefinitionParameters parameters) {
        Object instance = definition.invoke(scope, parameters);
        if (instance == null) {
            throw new IllegalStateException("Definition for '" + type.getName() + "' returned null");
        }
        return instance;
    }
}
