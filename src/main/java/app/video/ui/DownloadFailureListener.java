/*
 * Handles a failed download. It re-enables the download button if that view is found, then shows
 * the fragment's download error text through the host MainActivity. The exception's content is not
 * read.
 */
package app.video.ui;

import app.res.ViewIdResources;

import com.google.android.gms.tasks.OnFailureListener;
import com.lanvalin.replicantlib.MainActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        // A null exception makes checkNotNullParameter throw, so the UI is left unchanged.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
            throw null;
        } else {
            FloatingActionButton downloadFab = (FloatingActionButton)this.fragment.findCachedView(ViewIdResources.video_download_fab);
            if (downloadFab != null) {
                downloadFab.setEnabled(true);
            }

            ((MainActivity) this.activity).showSnackbar(this.fragment.getTitleStrings().downloadErrorMessage);
        }
    }

    public final VideoPlayerFragment fragment;
    /**
     * This must be a MainActivity, or the cast in onFailure throws.
     */
    public final androidx.fragment.app.FragmentActivity activity;

    public DownloadFailureListener(androidx.fragment.app.FragmentActivity activity, VideoPlayerFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
