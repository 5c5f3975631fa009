// Stand-in for org.koin.core.logger.Logger (reached as Koin.b); this base logs nothing, like Koin's EmptyLogger.
package org.koin.core.logger;

import n.b.b.k.b;

public class Logger {
    public final b level;

    public Logger(b level) {
        this.level = level;
    }

    /** isAt(level) */
    public final boolean e(b messageLevel) {
        return level.compareTo(messageLevel) <= 0;
    }

    /** info(message) */
    public final void d(String message) {
        if (e(b.INFO)) {
            log(b.INFO, message);
        }
    }

    protected void log(b messageLevel, String message) {
    }
}
