package app.base.lib.util;

import androidx.arch.core.util.Function;

import app.firebase.result.DataOrException;
import app.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds a video list result without the videos marked deleted; an error passes through as is.
 */
public final class ResultMapper {
    public static final Function<DataOrException<List<Video>, Exception>, DataOrException<List<Video>, Exception>> exceptionMapper = results -> {
        // No data means an error: the result is rebuilt with the exception and no list.
        if (results.data == null) {
            return new DataOrException<>(null, results.exception);
        }
        List<Video> videos = new ArrayList<>();
        for (Video video : results.data) {
            if (!video.isDeleted) {
                videos.add(video);
            }
        }
        // An exception that came with data is passed on beside the filtered list.
        return new DataOrException<>(videos, results.exception);
    };
}
