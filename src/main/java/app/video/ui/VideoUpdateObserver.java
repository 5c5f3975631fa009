/*
 * Merges one fetched video into the shared BaseVideoFragment list. The first non-null value
 * replaces an equal entry or is appended. Then the list is re-sorted by download count, the UI
 * refreshes and the progress bar hides.
 */
package app.video.ui;

import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.firebase.result.DataOrException;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoUpdateObserver<T> implements Observer {
    @Override
    public void onChanged(Object data) {
        DataOrException it = (DataOrException) data;
        if (it.data != null) {
            // Each instance watches one fetchVideo LiveData and stops after the first value with
            // data. A result whose data is null leaves it attached.
            this.source.removeObservers(this.fragment.fragment.getViewLifecycleOwner());
            // indexOf uses equals, so which entry gets replaced depends on how Video defines
            // equality.
            int position = BaseVideoFragment.Companion.getItems().indexOf(it.data);
            if (position >= 0) {
                ((List) BaseVideoFragment.Companion.getItems()).set(position, it.data);
            } else {
                ((List) BaseVideoFragment.Companion.getItems()).add(it.data);
            }

            List items = BaseVideoFragment.Companion.getItems();
            // A list with 0 or 1 items is already in order.
            if (items.size() > 1) {
                CollectionsKt.sortWith(items, new DownloadCountComparator<>());
            }

            this.fragment.fragment.updateUi();
            if (!BaseVideoFragment.Companion.getItems().isEmpty()) {
                ProgressBar progressBar = this.fragment.fragment.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }

                progressBar.setVisibility(8);
            }
        }

    }

    /**
     * Holds the ActiveVideosObserver that created this one. Its fragment field supplies the
     * lifecycle owner, the UI update and the progress bar.
     */
    public final ActiveVideosObserver fragment;
    public final LiveData source;

    public VideoUpdateObserver(ActiveVideosObserver observer, LiveData source) {
        this.fragment = observer;
        this.source = source;
    }
}
