/*
 * Zero-argument factory that returns a new empty ArrayList of Video on each call.
 * BaseVideoFragment's Lazy calls the single INSTANCE once to create the shared list.
 */
package app.video.ui;

import app.model.Video;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListFactory extends Lambda<List<Video>> implements Function0<List<Video>> {
    public static final ListFactory INSTANCE = new ListFactory();

    @Override
    public List<Video> invoke() {
        List<Video> list = new ArrayList<>();
        return list;
    }

    public ListFactory() {
        super(0);
    }
}
