package app.firebase.result.live;

import android.os.Handler;

import androidx.lifecycle.LiveData;

/**
 * Delays the cancellation of the firebase listener.
 *
 * - {@link LiveData#onActive} :: Firebase listener is added, or a pending removal is cancelled
 * - {@link LiveData#onInactive} :: Firebase listener is removed after a given timeout
 */
public abstract class DelayedLiveData<T> extends LiveData<T> {

    public final Handler handler = new Handler();

    public final ResetTask resetTask = new ResetTask();

    public boolean pending;

    /**
     * A pending removal means the listener is still attached, so cancelling the removal is enough;
     * re-adding would register it twice.
     */
    @Override
    public void onActive() {
        if (pending) {
            handler.removeCallbacks(resetTask);
        } else {
            reAddListener();
        }
        pending = false;
    }

    @Override
    public void onInactive() {
        // The listener stays attached for 2000 ms after the last observer leaves, so a quick
        // return, such as a configuration change, does not restart the query.
        handler.postDelayed(resetTask, 2000L);
        pending = true;
    }

    public final class ResetTask implements Runnable {
        @Override
        public void run() {
            // Skips removal if onActive cleared the flag after this task was posted.
            if (pending) {
                pending = false;
                removeListener();
            }
        }
    }

    /**
     * Re-adds the firebase listener
     */
    public abstract void reAddListener();

    /**
     * Removes the firebase listener
     */
    public abstract void removeListener();
}
