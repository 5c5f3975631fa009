// Stand-in for org.koin.core.logger.Logger (Koin._logger); this base logs nothing, like Koin's EmptyLogger.
package org.koin.core.logger;


public class Logger {
    public final Level level;

    public Logger(Level level) {
        this.level = level;
    }

    public final boolean isAt(Level messageLevel) {
        return level.compareTo(messageLevel) <= 0;
    }

    public final void info(String message) {
        if (isAt(Level.INFO)) {
            log(Level.INFO, message);
        }
    }

    protected void log(Level messageLevel, String message) {
    }
}
