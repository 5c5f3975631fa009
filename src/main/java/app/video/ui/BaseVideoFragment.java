/*
 * Base for video fragments that share one static item list across all instances and subclasses.
 * ListFactory creates the list empty on the first getItems call. onStartLoading also runs each
 * time the view is destroyed.
 */
package app.video.ui;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import app.model.Video;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseVideoFragment extends Fragment {
    public static final List<Video> getItems() {
        return (List) items.getValue();
    }
    public ContentLoadingProgressBar progressBar;
    public static final Lazy items;
    /**
     * Always null. Companion.getItems() still works because getItems is static, and Java does not
     * dereference the receiver of a static call.
     */
    public static final BaseVideoFragment Companion;

    public abstract void updateUi();

    public abstract void onStartLoading();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onStartLoading();
    }

    public BaseVideoFragment(int layout) {
        super(layout);
    }

    static {
        Lazy lazyItems = LazyKt.lazy(ListFactory.INSTANCE);
        Companion = null;
        items = lazyItems;
    }
}
