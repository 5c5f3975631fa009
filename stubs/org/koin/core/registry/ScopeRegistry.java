// Stand-in for org.koin.core.registry.ScopeRegistry (Koin._scopeRegistry): the scope definitions and the root scope.
package org.koin.core.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

public final class ScopeRegistry {
    public static final String ROOT = "-Root-";

    /** By name; every definition the app loads goes to the root one. */
    public final Map<String, ScopeDefinition> scopeDefinitions = new LinkedHashMap<>();

    private Scope rootScope;

    public ScopeRegistry() {
        scopeDefinitions.put(ROOT, new ScopeDefinition(ROOT));
    }

    public void loadModules(List<? extends Module> modules) {
        ScopeDefinition root = scopeDefinitions.get(ROOT);
        for (Module module : modules) {
            for (BeanDefinition definition : module.definitions) {
                // Every definition goes to the root scope here, while Koin files a module's scoped
                // definitions under their own scope qualifier.
                root.add(definition);
            }
        }
    }

    public synchronized void createRootScope() {
        if (rootScope == null) {
            rootScope = new Scope(scopeDefinitions.get(ROOT));
        }
    }

    public synchronized Scope getRootScope() {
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
