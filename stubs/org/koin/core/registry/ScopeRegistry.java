// Stand-in for org.koin.core.registry.ScopeRegistry (reached as Koin.a): the scope definitions and the root scope.
package org.koin.core.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;

public final class ScopeRegistry {
    public static final String ROOT = "-Root-";

    /** scopeDefinitions by name; every definition the app loads goes to the root one. */
    public final Map<String, n.b.b.p.b> a_4 = new LinkedHashMap<>();

    private n.b.b.p.a rootScope;

    public ScopeRegistry() {
        a_4.put(ROOT, new n.b.b.p.b(ROOT));
    }

    public void loadModules(List<? extends n.b.b.l.a> modules) {
        n.b.b.p.b root = a_4.get(ROOT);
        for (n.b.b.l.a module : modules) {
            for (BeanDefinition definition : module.definitions) {
                root.add(definition);
            }
        }
    }

    /** createRootScope */
    public synchronized void a() {
        if (rootScope == null) {
            rootScope = new n.b.b.p.a(a_4.get(ROOT));
        }
    }

    /** getRootScope */
    public synchronized n.b.b.p.a c() {
        if (rootScope == null) {
            throw new IllegalStateException("No root scope: the Koin context has not been created");
        }
        return rootScope;
    }

    public synchronized void close() {
        if (rootScope != null) {
            rootScope.close();
            rootScope = null;
        }
    }
}
