package app.player;

import android.content.Context;

import g.c.a.c;
import g.c.a.i_2;
import g.c.a.j_2;

/**
 * The app's typed image request, made by AppRequestManager; requests start from the manager's
 * default options (AppRequestOptions).
 */
public class AppRequestBuilder<TranscodeType> extends i_2<TranscodeType> {
    /**
     * Takes the same four arguments as the parent constructor and passes them on unchanged, in
     * order.
     */
    public AppRequestBuilder(c glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
