/*
 * Sorts Video items by downloadCount, highest first; VideoUpdateObserver uses it on the shared
 * list.
 */
package app.video.ui;

import app.model.Video;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DownloadCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Passing second before first reverses the order, so counts 9 and 5 put 9 first.
        return ComparisonsKt.compareValues(((Video) second).downloadCount, ((Video) first).downloadCount);
    }
}
