// Stand-in for org.koin.core.context.GlobalContext: the one started container of the process.
package org.koin.core.context;

public final class GlobalContext {
    private static n.b.b.e application;

    private GlobalContext() {
    }

    public static synchronized n.b.b.a get() {
        if (application == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return application.a;
    }

    public static synchronized n.b.b.a getOrNull() {
        return application == null ? null : application.a;
    }

    public static synchronized void start(n.b.b.e koinApplication) {
        if (application != null) {
            throw new IllegalStateException("A Koin Application has already been started");
        }
        application = koinApplication;
    }

    /** Closes the given container and, if it is the started one, forgets it. */
    public static synchronized void stop(n.b.b.a koin) {
        if (koin != null) {
            koin.close();
        }
        if (application != null && application.a == koin) {
            application = null;
        }
    }
}
