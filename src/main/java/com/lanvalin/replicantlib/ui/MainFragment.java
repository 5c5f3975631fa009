/*
 * Shows videos one per page in a ViewPager2, with playback through a VideoPlayer resolved lazily
 * from Koin. onViewCreated sets the loader, a pager adapter over the list from items.getValue()
 * and progressBar, then moves to a page given as the position argument. onDestroyView detaches the
 * adapter and pauses and releases the player before the view cache is emptied. updateUi tells the
 * pager adapter that its data changed.
 */
package com.lanvalin.replicantlib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutResources;
import app.res.ViewIdResources;
import app.home.grid.VideoPagerAdapter;
import app.player.VideoPlayer;
import app.video.ui.BaseVideoFragment;
import g.e.b.a.y0;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class MainFragment extends BaseVideoFragment {
    /**
     * Starts at 1; in this class it is overwritten only from a position argument, and the pager is
     * moved to it only in that case.
     */
    public int currentPage = 1;
    /**
     * Resolved through MainPlayerProvider on the first getValue. In this class that first read is
     * in onDestroyView, so the lookup runs there, and mode NONE takes no lock.
     */
    public final Lazy playerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainPlayerProvider(this, null, null));
    public HashMap viewCache;

    @Override
    public void updateUi() {
        RecyclerView.Adapter adapter;
        ViewPager2 viewPager = (ViewPager2) findCachedView(ViewIdResources.view_pager);
        if (!(viewPager == null || (adapter = viewPager.getAdapter()) == null)) {
            adapter.notifyDataSetChanged();
        }
    }

    // Looks views up once and caches them by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(Integer.valueOf(id));
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cachedView);
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        // Runs before the cache is emptied so the pager can still be found and its adapter
        // detached.
        ViewPager2 viewPager = (ViewPager2) findCachedView(ViewIdResources.view_pager);
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        ((VideoPlayer) this.playerLazy$delegate.getValue()).pausePlayer();
        // After pausing, the held player gets d() and the field is set to null, so a second pass
        // through onDestroyView skips this step.
        VideoPlayer videoPlayer = (VideoPlayer) this.playerLazy$delegate.getValue();
        y0 exoPlayer = videoPlayer.player;
        if (exoPlayer != null) {
            exoPlayer.d();
            videoPlayer.player = null;
        }
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public MainFragment() {
        super(LayoutResources.fragment_main);
    }

    @Override
    public void onStartLoading() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle positionArguments = null;
        if (view != null) {
            View rootView = getView();
            if (rootView != null) {
                rootView.setSystemUiVisibility(1792);
            }
            ContentLoadingProgressBar mainLoader = (ContentLoadingProgressBar) findCachedView(ViewIdResources.main_loader);
            Intrinsics.checkNotNullExpressionValue(mainLoader, "main_loader");
            mainLoader.setVisibility(0);
            ViewPager2 viewPager = (ViewPager2) findCachedView(ViewIdResources.view_pager);
            // Keeps one page on each side of the current one alive off screen.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(new VideoPagerAdapter(this, (List) items.getValue()));
            ContentLoadingProgressBar progressLoader = (ContentLoadingProgressBar) findCachedView(ViewIdResources.main_loader);
            Intrinsics.checkNotNullExpressionValue(progressLoader, "main_loader");
            this.progressBar = progressLoader;
            Bundle arguments = getArguments();
            // Without arguments, or without a position key, the method returns early, leaving
            // currentPage unchanged and the loader as set above.
            if (arguments != null) {
                if (arguments.containsKey("position")) {
                    positionArguments = arguments;
                }
                if (positionArguments != null) {
                    // Example: position 4 sets currentPage to 4 and moves the pager straight to
                    // item 4, after which the loader's visibility is changed.
                    this.currentPage = positionArguments.getInt("position");
                    ViewPager2 currentPager = (ViewPager2) findCachedView(ViewIdResources.view_pager);
                    if (currentPager != null) {
                        int page = this.currentPage;
                        // Jumps to the page without smooth scrolling
                        if (currentPager.isFakeDragging()) {
                            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                        }
                        currentPager.setCurrentItem(page, false);
                    }
                    ContentLoadingProgressBar hiddenLoader = (ContentLoadingProgressBar) findCachedView(ViewIdResources.main_loader);
                    Intrinsics.checkNotNullExpressionValue(hiddenLoader, "main_loader");
                    hiddenLoader.setVisibility(8);
                    return;
                }
                return;
            }
            return;
        }
        // A null view reaches the Kotlin null-parameter check, which throws a NullPointerException
        // before the throw null.
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }
}
