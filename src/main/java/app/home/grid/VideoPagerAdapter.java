/*
 * Feeds a ViewPager2 with one VideoPlayerFragment page per Video in the given list, passing each
 * video as a Parcelable argument. The adapter holds the list by reference and reads its size on
 * every getItemCount call.
 */
package app.home.grid;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.Video;
import app.video.ui.VideoPlayerFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPagerAdapter extends FragmentStateAdapter {
    /**
     * Not copied; a change made to it by the caller changes the page count once the pager is
     * notified.
     */
    public final List<Video> videos;

    public VideoPagerAdapter(Fragment fragment, List<Video> videoList) {
        super(fragment);
        if (videoList == null) {
            Intrinsics.checkNotNullParameter(videoList, "videoList");
            throw null;
        }
        this.videos = videoList;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    // Each page is a player for the video at that position, handed over under "object".
    @Override
    public Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("object", this.videos.get(position));
        VideoPlayerFragment page = new VideoPlayerFragment();
        page.setArguments(arguments);
        return page;
    }
}
