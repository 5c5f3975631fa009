// Stand-in for org.koin.core.scope.ScopeDefinition: one scope's definitions, keyed by the class each builds.
package org.koin.core.scope;

import java.util.LinkedHashMap;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;

public final class ScopeDefinition {
    public final String name;

    /** A later definition of the same class replaces the earlier one. */
    public final Map<Class<?>, BeanDefinition> definitions = new LinkedHashMap<>();

    public ScopeDefinition(String name) {
        this.name = name;
    }

    public synchronized void add(BeanDefinition definition) {
        // Replaces silently; Koin rejects duplicates unless override is set.
        definitions.put(definition.type, definition);
    }

    /** The definition of exactly this class, else the first one whose class is a subtype of it. */
    public synchronized BeanDefinition find(Class<?> type) {
        BeanDefinition exact = definitions.get(type);
        if (exact != null) {
            return exact;
        }
        for (BeanDefinition definition : definitions.values()) {
            if (type.isAssignableFrom(definition.type)) {
                return definition;
            }
        }
        return null;
    }
}
