// Stand-in for org.koin.core.scope.ScopeDefinition (obfuscated n.b.b.p.b): one scope's definitions, keyed by the class each builds.
package n.b.b.p;

import java.util.LinkedHashMap;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;

public final class b {
    public final String name;

    /** definitions; a later definition of the same class replaces the earlier one. */
    public final Map<Class<?>, BeanDefinition> c = new LinkedHashMap<>();

    public b(String name) {
        this.name = name;
    }

    public synchronized void add(BeanDefinition definition) {
        c.put(definition.type, definition);
    }

    /** The definition of exactly this class, else the first one whose class is a subtype of it. */
    public synchronized BeanDefinition find(Class<?> type) {
        BeanDefinition exact = c.get(type);
        if (exact != null) {
            return exact;
        }
        for (BeanDefinition definition : c.values()) {
            if (type.isAssignableFrom(definition.type)) {
                return definition;
            }
        }
        return null;
    }
}
