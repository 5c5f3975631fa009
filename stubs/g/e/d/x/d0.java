// Stand-in for com.google.firebase.storage.StorageTaskScheduler (obfuscated g.e.d.x.d0).
package g.e.d.x;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d0 {
    /** COMMAND_POOL_EXECUTOR: storage work runs later on the main looper (files are local and small). */
    public static final Executor c = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private d0() {
    }
}
