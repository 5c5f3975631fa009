/*
 * Turns the first tag-video list that carries data into per-video subscriptions. It keeps only the
 * active entries, and for each one it observes VideoRepository.fetchVideo with a
 * VideoUpdateObserver that fills the shared item list.
 */
package app.video.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.firebase.result.DataOrException;
import app.model.TagVideo;
import app.video.data.VideoRepository;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ActiveVideosObserver<T> implements Observer {
    @Override
    public void onChanged(Object data) {
        DataOrException it = (DataOrException) data;
        if (it.data != null) {
            // Stops watching source after the first result with data, so later emissions start no
            // duplicate fetches. A result whose data is null leaves this observer attached.
            this.source.removeObservers(this.fragment.getViewLifecycleOwner());
            Iterable videos = (Iterable) it.data;

            ArrayList activeVideos = new ArrayList<>();
            for (Object element : videos) {
                // Every element must be a TagVideo or the cast throws. Inactive entries are never
                // fetched.
                if (((TagVideo) element).isActive) {
                    activeVideos.add(element);
                }
            }

            for (TagVideo video : (List<TagVideo>) TypeIntrinsics.asMutableList(activeVideos)) {
                LiveData liveData = this.downloader.fetchVideo(video.videoId);
                liveData.observe(this.fragment.getViewLifecycleOwner(), new VideoUpdateObserver<>(this, liveData));
            }
        }

    }

    public final BaseVideoFragment fragment;
    public final VideoRepository downloader;
    public final LiveData source;

    public ActiveVideosObserver(BaseVideoFragment fragment, LiveData source, VideoRepository downloader) {
        this.fragment = fragment;
        this.source = source;
        this.downloader = downloader;
    }
}
