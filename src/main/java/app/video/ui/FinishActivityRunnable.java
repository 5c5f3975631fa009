/*
 * When run, finishes the given VideoPlayerFragment's host activity. It does nothing when
 * getActivity returns null because the fragment is not attached.
 */
package app.video.ui;

import android.app.Activity;

public final class FinishActivityRunnable implements Runnable {
    public final VideoPlayerFragment fragment;

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    public FinishActivityRunnable(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

}
