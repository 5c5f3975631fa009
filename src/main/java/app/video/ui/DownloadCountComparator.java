package app.video.ui;

import app.model.Video;
import g.e.b.c.u.z;

import java.util.Comparator;

/**
 * Sorts in descending order of downloadCount, so the most downloaded comes first.
 */
public final class DownloadCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return z.n(((Video) second).downloadCount, ((Video) first).downloadCount);
    }
}
