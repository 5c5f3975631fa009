package app.video.data;

import app.firebase.result.Converter;
import app.firebase.result.Deserializer;
import app.model.TagVideo;

/**
 * Builds a TagVideo from a snapshot: the id comes from a() and the active flag from b().
 */
public final class VideoSnapshotMapper implements Deserializer {
    @Override
    public Object convert(Object data) {
        g.e.d.n.b snapshot = (g.e.d.n.b) data;
        String videoId = snapshot.a();
        Object active = snapshot.b();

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
