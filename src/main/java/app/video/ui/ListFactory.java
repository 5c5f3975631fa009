package app.video.ui;

import app.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Produces the empty, mutable list behind BaseVideoFragment.items.
 */
public final class ListFactory extends l.r.c.i_2 implements l.r.b.a<List<Video>> {
    public static final ListFactory INSTANCE = new ListFactory();

    @Override
    public Object invoke() {
        List<Video> list = new ArrayList<>();
        return list;
    }

    public ListFactory() {
        super(0);
    }
}
