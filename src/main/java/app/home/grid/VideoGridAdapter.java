/*
 * Binds a list of Video items to grid cells: each cell shows the item's thumbnail and gets a
 * HomeNavClickListener built with its position. The StorageReference and the j_2 object that
 * starts the image request come from Koin through this class's getKoin and are resolved lazily on
 * first bind, by MediaLazyLoader and ServiceLazyLoader. The list is kept by reference, so count
 * and items follow the caller's changes, though RecyclerView still needs notify calls to redraw.
 */
package app.home.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.model.Video;

import com.google.firebase.storage.StorageReference;
import com.lanvalin.replicantlib.ui.HomeFragment;

import g.c.a.i_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;


public final class VideoGridAdapter extends RecyclerView.Adapter<VideoViewHolder> implements KoinComponent {
    public final HomeFragment fragment;
    /**
     * NONE mode means the lazies use no locking, so first access must stay on one thread;
     * RecyclerView binds on the main thread.
     */
    public final Lazy glideRequests;
    public final Lazy mediaFactory;
    public final List<Video> videos;

    public VideoGridAdapter(HomeFragment fragment, List<Video> videoList) {
        if (videoList == null) {
            Intrinsics.checkNotNullParameter(videoList, "videoList");
            throw null;
        }
        this.fragment = fragment;
        this.videos = videoList;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.glideRequests = LazyKt.lazy(mode, new ServiceLazyLoader(this, null, null));
        this.mediaFactory = LazyKt.lazy(mode, new MediaLazyLoader(this, null, null));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int position) {
        VideoViewHolder holder = videoViewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        String url = this.videos.get(position).thumbnail;
        // Only load a thumbnail when the item has one; the click listener is always attached.
        if (!StringsKt.isBlank(url)) {
            ((i_2) ((g.c.a.j_2) this.glideRequests.getValue()).m(((StorageReference) this.mediaFactory.getValue()).child(url)).d()).G(holder.imageView);
        }
        // A new listener is made on every bind and keeps the position from bind time, so it
        // matches the item only while list changes are notified to the adapter.
        holder.itemView.setOnClickListener(new HomeNavClickListener(this, position));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.home_grid_view_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new VideoViewHolder(view);
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.get();
    }
}
