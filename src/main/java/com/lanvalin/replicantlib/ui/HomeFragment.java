/*
 * Shows videos in a three-column grid fed by a live data source that a string resource selects.
 * onViewCreated sets up the loader and a grid adapter over the list from items.getValue() and
 * stores the loader in progressBar. It then either builds a query bounded on themeId or reads a
 * tagVideos path, maps each result into videos and hands it to an observer tied to the view
 * lifecycle. updateUi tells the grid adapter that its whole data set changed. findCachedView
 * caches views by id, onStartLoading and onDestroyView empty that cache, and onDestroy clears the
 * item list.
 */
package com.lanvalin.replicantlib.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AppStrings;
import app.res.LayoutResources;
import app.res.ViewIdResources;
import app.home.grid.VideoGridAdapter;
import app.firebase.result.ListDeserializer;
import app.firebase.result.live.QueryLiveData;
import app.video.data.RemoteVideoMapper;
import app.video.data.VideoRepository;
import app.video.data.VideoSnapshotMapper;
import app.player.GridSpacingDecoration;
import app.video.ui.ActiveVideosObserver;
import app.video.ui.BaseVideoFragment;
import app.video.ui.VideoListObserver;
import app.base.lib.util.ResultMapper;
import g.e.d.n.a0.g_2;
import g.e.d.n.a0.k_2;
import g.e.d.n.a0.r;
import g.e.d.n.f;
import g.e.d.n.p;
import g.e.d.n.y.a1.j_2;
import g.e.d.n.y.l_2;
import g.e.d.n.y.z0.n_2;
import g.e.d.n.y.z0.o;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseVideoFragment {
    /**
     * Id-to-view map filled by findCachedView; null until the first lookup and emptied in
     * onStartLoading and onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void updateUi() {
        RecyclerView.Adapter adapter;
        // Does nothing when the grid or its adapter is absent, for example once onDestroyView has
        // set the adapter to null.
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIdResources.homeRecyclerGrid);
        if (!(recyclerView == null || (adapter = recyclerView.getAdapter()) == null)) {
            adapter.notifyDataSetChanged();
        }
    }

    // Looks views up once and caches them by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(Integer.valueOf(id));
        // A cached null counts as a miss, so an id absent from the layout is searched again on
        // each call; with no view, null is returned and nothing is stored.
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

    /**
     * Empties the list returned by items.getValue(), the same call that fed the grid adapter,
     * before the base class handles destroy.
     */
    @Override
    public void onDestroy() {
        ((List) items.getValue()).clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached while the cache can still return the grid, because the cache is
        // emptied only after super.onDestroyView.
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIdResources.homeRecyclerGrid);
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public HomeFragment() {
        super(LayoutResources.fragment_home);
    }

    @Override
    public void onStartLoading() {
        // Dropping cached views makes the next findCachedView search the current view again.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            View rootView = getView();
            if (rootView != null) {
                rootView.setSystemUiVisibility(1792);
            }
            ContentLoadingProgressBar homeLoader = (ContentLoadingProgressBar) findCachedView(ViewIdResources.home_loader);
            Intrinsics.checkNotNullExpressionValue(homeLoader, "home_loader");
            homeLoader.setVisibility(0);
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIdResources.homeRecyclerGrid);
            Context context = recyclerView.getContext();
            // Three columns per row; the adapter wraps the list from items.getValue() together
            // with this fragment.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setAdapter(new VideoGridAdapter(this, (List) items.getValue()));
            recyclerView.addItemDecoration(new GridSpacingDecoration(2));
            // The same loader is also kept in the inherited progressBar field.
            ContentLoadingProgressBar progressLoader = (ContentLoadingProgressBar) findCachedView(ViewIdResources.home_loader);
            Intrinsics.checkNotNullExpressionValue(progressLoader, "home_loader");
            this.progressBar = progressLoader;
            VideoRepository videoRepository = new VideoRepository();
            // The type string selects the source: exactly "theme" (compared with equals) builds a
            // themeId query, and any other value reads the tagVideos path. Both branches use
            // app_collection_id as the key.
            String collectionType = getResources().getString(AppStrings.app_collection_type);
            Intrinsics.checkNotNullExpressionValue(collectionType, "resources.getString(R.string.app_collection_type)");
            if (Intrinsics.areEqual(collectionType, "theme")) {
                String themeId = getResources().getString(AppStrings.app_collection_id);
                Intrinsics.checkNotNullExpressionValue(themeId, "resources.getString(R.string.app_collection_id)");
                VideoRepository repository = videoRepository;
                // Called in both branches before any of the repository's references are read.
                repository.checkStaleVideos();
                p videosRef = repository.videosRef;
                if (videosRef == null) {
                    throw null;
                }
                // orderByChild("themeId"), then startAt and endAt on the same theme id
                o.b("themeId");
                // Each nested check below guards one rule, with its throw at the matching else
                // further down, innermost last. The rules are one ordering only, a non-empty child
                // path, no clash with equalTo, simple bound values and each bound set once.
                if (!videosRef.d) {
                    l_2 childPath = new l_2("themeId");
                    if (childPath.size() != 0) {
                        g.e.d.n.a0.o pathIndex = new g.e.d.n.a0.o(childPath);
                        g.e.d.n.y.o repo = videosRef.a_4;
                        l_2 path = videosRef.b_3;
                        j_2 orderParams = videosRef.c_3.a();
                        orderParams.g_4 = pathIndex;
                        // The new p gets the ordering parameters and true as its last argument;
                        // that flag is read back as orderedQuery.d and passed on to each later p.
                        p orderedQuery = new p(repo, path, orderParams, true);
                        if (!orderedQuery.c_3.i()) {
                            if (!orderedQuery.c_3.g()) {
                                // The start bound wraps themeId with g_2.j; unless y() or
                                // isEmpty() holds, the simple-values error for startAt is thrown.
                                k_2<?> startValue = new r(themeId, g_2.j);
                                o.a(null);
                                if (startValue.y() || startValue.isEmpty()) {
                                    if (!orderedQuery.c_3.i()) {
                                        j_2 orderedParams = orderedQuery.c_3;
                                        if (orderedParams != null) {
                                            n_2.d(!((Object) startValue instanceof g.e.d.n.a0.l_2), "");
                                            j_2 startParams = orderedParams.a();
                                            // The start bound goes into c and d is cleared;
                                            // orderedQuery.d and e are called with these
                                            // parameters before the next p is built from them.
                                            startParams.c = startValue;
                                            startParams.d = null;
                                            orderedQuery.d(startParams);
                                            orderedQuery.e(startParams);
                                            p startQuery = new p(orderedQuery.a_4, orderedQuery.b_3, startParams, orderedQuery.d);
                                            // The end bound is the same themeId, so the range runs
                                            // from t to t for a theme id t and only entries whose
                                            // themeId equals it match.
                                            k_2<?> endValue = new r(themeId, g_2.j);
                                            o.a(null);
                                            if (endValue.y() || endValue.isEmpty()) {
                                                if (!startQuery.c_3.g()) {
                                                    j_2 startedParams = startQuery.c_3;
                                                    if (startedParams != null) {
                                                        n_2.d(!((Object) endValue instanceof g.e.d.n.a0.l_2), "");
                                                        j_2 endParams = startedParams.a();
                                                        // The end bound goes into e and f is cleared,
                                                        // mirroring the start step on startQuery.
                                                        endParams.e = endValue;
                                                        endParams.f = null;
                                                        startQuery.d(endParams);
                                                        startQuery.e(endParams);
                                                        p themeQuery = new p(startQuery.a_4, startQuery.b_3, endParams, startQuery.d);
                                                        Intrinsics.checkNotNullExpressionValue(themeQuery, "videosLiveRef.orderByChi\u2026hemeId\").equalTo(themeId)");
                                                        // QueryLiveData takes the bounded query and the
                                                        // repository's shouldRefresh value.
                                                        QueryLiveData queryLiveData = new QueryLiveData(themeQuery, repository.shouldRefresh);
                                                        RemoteVideoMapper videoDataCleaner = repository.dataCleaner;
                                                        // Transformations.map applies its function to each
                                                        // value the source emits while observed: first a
                                                        // ListDeserializer over the repository's
                                                        // RemoteVideoMapper, then
                                                        // ResultMapper.exceptionMapper.
                                                        LiveData videosData = Transformations.map(queryLiveData, new ListDeserializer<>(videoDataCleaner)::apply);
                                                        Intrinsics.checkNotNullExpressionValue(videosData, "Transformations.map(\n   \u2026r\n            )\n        )");
                                                        LiveData mappedData = Transformations.map(videosData, ResultMapper.exceptionMapper::apply);
                                                        Intrinsics.checkNotNullExpressionValue(mappedData, "Transformations.map(ld) \u2026ults.exception)\n        }");
                                                        // Observing through the view lifecycle owner removes
                                                        // the observer when the view is destroyed, so each
                                                        // new view registers its own VideoListObserver,
                                                        // which also receives mappedData.
                                                        mappedData.observe(getViewLifecycleOwner(), new VideoListObserver<>(this, mappedData));
                                                        return;
                                                    }
                                                    throw null;
                                                }
                                                throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
                                            }
                                            throw new IllegalArgumentException("Can only use simple values for endAt()");
                                        }
                                        throw null;
                                    }
                                    throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
                                }
                                throw new IllegalArgumentException("Can only use simple values for startAt()");
                            }
                            throw new IllegalArgumentException("Can't call equalTo() and endAt() combined");
                        }
                        throw new IllegalArgumentException("Can't call equalTo() and startAt() combined");
                    }
                    throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
                }
                throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
            }
            String tagId = getResources().getString(AppStrings.app_collection_id);
            Intrinsics.checkNotNullExpressionValue(tagId, "resources.getString(R.string.app_collection_id)");
            VideoRepository tagRepository = videoRepository;
            tagRepository.checkStaleVideos();
            // The tag id forms the path, so tag id abc reads tagVideos/abc; this reference is used
            // whole, with no ordering or bounds.
            f tagReference = tagRepository.getDatabase().b("tagVideos/" + tagId);
            Intrinsics.checkNotNullExpressionValue(tagReference, "database.getReference(\"tagVideos/$tagId\")");
            QueryLiveData tagLiveData = new QueryLiveData(tagReference, tagRepository.shouldRefresh);
            VideoSnapshotMapper snapshotMapper = new VideoSnapshotMapper();
            // This branch uses a new VideoSnapshotMapper rather than the repository's
            // RemoteVideoMapper, and no exceptionMapper step follows.
            LiveData tagVideosData = Transformations.map(tagLiveData, new ListDeserializer<>(snapshotMapper)::apply);
            Intrinsics.checkNotNullExpressionValue(tagVideosData, "Transformations.map(\n   \u2026)\n            )\n        )");
            // Observed for the view lifetime; the observer also gets the repository.
            tagVideosData.observe(getViewLifecycleOwner(), new ActiveVideosObserver<>(this, tagVideosData, videoRepository));
            return;
        }
        // A null view reaches the Kotlin null-parameter check, which throws a NullPointerException
        // before the throw null.
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }
}
