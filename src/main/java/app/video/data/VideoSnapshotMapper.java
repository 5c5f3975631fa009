package app.video.data;

import app.firebase.result.Converter;
import app.firebase.result.Deserializer;
import app.model.TagVideo;

import com.google.firebase.database.DataSnapshot;

/**
 * Builds a TagVideo from a snapshot: the id comes from getKey() and the active flag from getValue().
 */
public final class VideoSnapshotMapper implements Deserializer {
    @Override
    public Object convert(Object data) {
        DataSnapshot snapshot = (DataSnapshot) data;
        String videoId = snapshot.getKey();
        Object active = snapshot.getValue();

        // Both checks are needed: a non-Boolean value or a null id fails rather than producing a
        // partial TagVideo.
        if (active instanceof Boolean && videoId != null) {
            return new TagVideo(videoId, (Boolean) active);
        } else {
            // The message and code 2 are what this converter's callers receive for any malformed
            // entry.
            throw new Converter.ConversionException("DataSnapshot value wasn't an object Map",
                    (Throwable) null, 2);
        }
    }
}
