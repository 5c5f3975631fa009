package app.video.ui;

import android.util.Log;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Moves the file named in nameHolder.element from the temp folder to the video folder. It reads
 * element when it runs, not when it is created.
 */
public final class TempDownloadListener<TResult> implements OnSuccessListener {
    @Override
    public void onSuccess(Object tResult) {
        Log.d(this.fragment.logTag, (String) this.nameHolder.element + " downloaded successfully in temp folder");
        this.fragment.getFileStore().moveTempToVideo((String) this.nameHolder.element);
        Log.d(this.fragment.logTag, (String) this.nameHolder.element + " transferred successfully in video folder");
    }

    public final VideoPlayerFragment fragment;
    public final Ref.ObjectRef nameHolder;

    public TempDownloadListener(VideoPlayerFragment fragment, Ref.ObjectRef nameHolder) {
        this.fragment = fragment;
        this.nameHolder = nameHolder;
    }
}
