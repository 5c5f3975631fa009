/*
 * Completes a successful VideoPlayerFragment download. It moves the file from the temp folder to
 * the video folder, updates the download button and plays the moved file. It then updates the
 * stored user download count and, when a videoItem is set, hands that video's reference to a
 * DownloadCountUpdater. Last, it records the file name in the saved downloads JSON set: premium
 * users who already had downloads keep every file, and everyone else keeps only the latest.
 */
package app.video.ui;

import android.net.Uri;
import android.util.Log;

import app.model.Video;
import app.prefs.Preferences;
import app.res.DrawableResources;
import app.res.ViewIdResources;
import app.video.data.VideoRepository;
import app.video.data.DownloadCountUpdater;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.lanvalin.replicantlib.MainActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import g.e.d.n.y.s0;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadSuccessListener<TResult> implements OnSuccessListener {
    @Override
    public void onSuccess(Object tResult) {
        Log.d(this.fragment.logTag, this.fragment.localFileName + " downloaded successfully in temp folder");
        this.fragment.isDownloaded = true;
        // The move must happen before the URI below is built, because that URI points into the
        // video folder.
        this.fragment.getFileStore().moveTempToVideo(this.fragment.localFileName);
        Log.d(this.fragment.logTag, this.fragment.localFileName + " transferred successfully in video folder");
        ((MainActivity) this.activity).showSnackbar(this.fragment.getTitleStrings().downloadSuccessMessage);
        FloatingActionButton downloadFab = (FloatingActionButton) this.fragment.findCachedView(ViewIdResources.video_download_fab);
        if (downloadFab != null) {
            downloadFab.setEnabled(true);
        }

        downloadFab = (FloatingActionButton) this.fragment.findCachedView(ViewIdResources.video_download_fab);
        if (downloadFab != null) {
            downloadFab.setImageResource(DrawableResources.ic_wallpaper);
        }

        Uri uri = Uri.fromFile(this.fragment.getFileStore().getVideoFile(this.fragment.localFileName));
        VideoPlayerFragment player = this.fragment;
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        player.playUri(uri);
        // The count is raised only when it is 0 or less, or for a premium user; a negative value
        // counts as 0. Examples: non-premium with 0 stores 1, non-premium with 2 stores nothing,
        // premium with 5 stores 6. savedCount keeps the value read here.
        int savedCount = this.fragment.getPreferenceStore().getUserDownloadCount();
        if (savedCount <= 0 || this.fragment.getUserSettings().isPremiumUser()) {
            if (savedCount < 0) {
                savedCount = 0;
            }

            int update = savedCount + 1;
            this.fragment.getPreferenceStore().getEditor().putInt("user_download_count", update).commit();
        }

        VideoPlayerFragment playerFragment = this.fragment;
        Video item = playerFragment.videoItem;
        if (item != null) {
            // A new Lazy is read at once, so the repository is looked up in Koin on every success.
            VideoRepository vr = (VideoRepository) LazyKt.lazy(LazyThreadSafetyMode.NONE, new VideoRepositoryProvider(playerFragment, null, null)).getValue();
            String downloaded = item.videoId;
            // A null videoId makes checkNotNullParameter throw, and the rest of onSuccess is
            // skipped.
            if (downloaded == null) {
                Intrinsics.checkNotNullParameter(downloaded, "videoId");
                throw null;
            }

            vr.getDatabase().c();
            g.e.d.n.f videoRef = vr.videosRef.f(downloaded);
            Intrinsics.checkNotNullExpressionValue(videoRef, "videosLiveRef.child(videoId)");
            DownloadCountUpdater listener = new DownloadCountUpdater(videoRef);
            videoRef.a(new s0(videoRef.a_4, new g.e.d.n.n_2(videoRef, listener), videoRef.b()));
        }

        String savedVideos;
        // This uses the count read before this download, so only a premium user with a count above
        // 0 takes the first branch. For example, premium with 3 appends, while premium with 0 or
        // any non-premium user keeps only the latest file.
        if (savedCount != 0 && (this.fragment.getUserSettings().isPremiumUser() || savedCount <= 0)) {
            String savedFiles = this.fragment.getPreferenceStore().getUserDownloads();
            Gson gson = new Gson();
            // Gson returns null for empty stored text, so an empty set is used instead.
            Set allDownloaded = (Set) gson.fromJson(savedFiles, (new VideoIdSetToken()).getType());
            if (allDownloaded == null) {
                allDownloaded = new HashSet();
            }

            // Because this is a set, the same file name added again is stored only once.
            allDownloaded.add(this.fragment.localFileName);
            savedVideos = gson.toJson(allDownloaded);
            Preferences prefs = this.fragment.getPreferenceStore();
            Intrinsics.checkNotNullExpressionValue(savedVideos, "allDownloadedVideos");
            prefs.setUserDownloads(savedVideos);
        } else {
            // Only the latest download is kept: delete the earlier ones
            playerFragment = this.fragment;
            String latest = playerFragment.localFileName;
            Gson gson = new Gson();
            Set savedList = (Set) gson.fromJson(
                    playerFragment.getPreferenceStore().getUserDownloads(), (new DownloadedSetToken()).getType()
            );
            if (savedList == null) {
                savedList = new HashSet();
            } else if (savedList.size() > 0) {
                Iterator iterator = ((Iterable) savedList).iterator();

                while (iterator.hasNext()) {
                    String file = (String) iterator.next();
                    // Every previously recorded file is deleted, except one with the same name
                    // as latest, which was just moved in.
                    if (!file.equals(latest)) playerFragment.getFileStore().deleteVideo(file);
                }

                // The set is cleared so that, after the add below, it holds only latest.
                savedList.clear();
            }

            savedList.add(latest);
            savedVideos = gson.toJson(savedList);
            Preferences prefs = playerFragment.getPreferenceStore();
            Intrinsics.checkNotNullExpressionValue(savedVideos, "allFilenames");
            prefs.setUserDownloads(savedVideos);
            playerFragment = this.fragment;
            androidx.fragment.app.FragmentActivity hostActivity = this.activity;
            Intrinsics.checkNotNullExpressionValue(hostActivity, "it");
            // Only the keep-latest branch calls saveSpeedAndApply. The activity must be non-null
            // and a MainActivity, or the check or the cast throws.
            VideoPlayerFragment.saveSpeedAndApply(playerFragment, (MainActivity) hostActivity);
        }

    }

    public final VideoPlayerFragment fragment;
    public final androidx.fragment.app.FragmentActivity activity;

    public DownloadSuccessListener(androidx.fragment.app.FragmentActivity activity, VideoPlayerFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
