// Stand-in for org.koin.android.logger.AndroidLogger: Koin's messages go to logcat under "[Koin]".
package org.koin.android.logger;

import android.util.Log;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class AndroidLogger extends Logger {
    public AndroidLogger(Level level) {
        super(level);
    }

    @Override
    protected void log(Level messageLevel, String message) {
        if (messageLevel == Level.ERROR) {
            Log.e("[Koin]", message);
        } else if (messageLevel == Level.INFO) {
            Log.i("[Koin]", message);
        } else {
            Log.d("[Koin]", message);
        }
    }
}
