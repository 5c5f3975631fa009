// Stand-in for org.koin.core.context.GlobalContext: the one started container of the process.
package org.koin.core.context;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public final class GlobalContext {
    private static KoinApplication application;

    private GlobalContext() {
    }

    public static synchronized Koin get() {
        if (application == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return application.koin;
    }

    public static synchronized Koin getOrNull() {
        return application == null ? null : application.koin;
    }

    public static synchronized void start(KoinApplication koinApplication) {
        if (application != null) {
            throw new IllegalStateException("A Koin Application has already been started");
        }
        application = koinApplication;
    }

    /** Closes the given container and, if it is the started one, forgets it. */
    public static synchronized void stop(Koin koin) {
        if (koin != null) {
            koin.close();
        }
        if (application != null && application.koin == koin) {
            application = null;
        }
    }
}
