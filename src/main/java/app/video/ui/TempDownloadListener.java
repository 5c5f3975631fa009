package app.video.ui;

import android.util.Log;

/**
 * Moves the file named in nameHolder.f from the temp folder to the video folder. It reads f when
 * it runs, not when it is created.
 */
public final class TempDownloadListener<TResult> implements g.e.b.b.k.f {
    @Override
    public void a(Object tResult) {
        Log.d(this.fragment.logTag, (String) this.nameHolder.f + " downloaded successfully in temp folder");
        this.fragment.getFileStore().moveTempToVideo((String) this.nameHolder.f);
        Log.d(this.fragment.logTag, (String) this.nameHolder.f + " transferred successfully in video folder");
    }

    public final VideoPlayerFragment fragment;
    public final l.r.c.m_2 nameHolder;

    public TempDownloadListener(VideoPlayerFragment fragment, l.r.c.m_2 nameHolder) {
        this.fragment = fragment;
        this.nameHolder = nameHolder;
    }
}
