// Stand-in for org.koin.core.Koin: the container with its scopes and its logger.
package org.koin.core;

import java.util.List;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public class Koin {
    public final ScopeRegistry _scopeRegistry = new ScopeRegistry();

    /** Logs nothing until the application sets one. */
    public Logger _logger = new Logger(Level.NONE);

    public void loadModules(List<? extends Module> modules) {
        _scopeRegistry.loadModules(modules);
    }

    /** close: drops the scopes and the instances they hold. */
    public void close() {
        _scopeRegistry.close();
    }
}
