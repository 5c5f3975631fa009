// Stand-in for org.koin.core.Koin (obfuscated n.b.b.a, which extends it): the container with its scopes and its logger.
package org.koin.core;

import java.util.List;

import org.koin.core.logger.Logger;
import org.koin.core.registry.ScopeRegistry;

public class Koin {
    /** _scopeRegistry */
    public final ScopeRegistry a = new ScopeRegistry();

    /** _logger; logs nothing until the application sets one. */
    public Logger b = new Logger(n.b.b.k.b.NONE);

    /** loadModules */
    public void b(List<? extends n.b.b.l.a> modules) {
        a.loadModules(modules);
    }

    /** close: drops the scopes and the instances they hold. */
    public void close() {
        a.close();
    }
}
