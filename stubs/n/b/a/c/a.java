// Stand-in for org.koin.android.logger.AndroidLogger (obfuscated n.b.a.c.a): Koin's messages go to logcat under "[Koin]".
package n.b.a.c;

import android.util.Log;

import n.b.b.k.b;

public final class a extends org.koin.core.logger.Logger {
    public a(b level) {
        super(level);
    }

    @Override
    protected void log(b messageLevel, String message) {
        if (messageLevel == b.ERROR) {
            Log.e("[Koin]", message);
        } else if (messageLevel == b.INFO) {
            Log.i("[Koin]", message);
        } else {
            Log.d("[Koin]", message);
        }
    }
}
