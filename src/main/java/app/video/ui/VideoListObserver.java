/*
 * Fills the shared BaseVideoFragment item list from the first non-empty video list the source
 * emits. It then refreshes the fragment and hides its progress bar.
 */
package app.video.ui;

import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.firebase.result.DataOrException;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListObserver<T> implements Observer {
    @Override
    public void onChanged(Object data) {
        DataOrException it = (DataOrException) data;
        if (it != null) {
            List videos = (List) it.data;
            if (videos != null && !videos.isEmpty()) {
                // Detaches only after a non-empty list arrives; null data and empty lists keep the
                // observer listening.
                this.source.removeObservers(this.fragment.getViewLifecycleOwner());
                BaseVideoFragment.Companion.getItems().clear();
                BaseVideoFragment.Companion.getItems().addAll(videos);
                this.fragment.updateUi();
            }

            // This check is separate, so the bar also hides when an earlier load had already
            // filled the shared list.
            if (!BaseVideoFragment.Companion.getItems().isEmpty()) {
                ProgressBar progressBar = this.fragment.progressBar;
                if (progressBar == null) {
                    // An unset progressBar throws instead of being skipped. The 8 below is
                    // View.GONE.
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }

                progressBar.setVisibility(8);
            }
        }

    }

    public final BaseVideoFragment fragment;
    public final LiveData source;

    public VideoListObserver(BaseVideoFragment fragment, LiveData source) {
        this.fragment = fragment;
        this.source = source;
    }
}
