// Stand-in for com.bumptech.glide.RequestBuilder (obfuscated g.c.a.i_2): joins the real RequestBuilder.
package g.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

public class i_2<T> extends RequestBuilder<T> {
    /** model, as set directly by AppRequestManager.m (the real field is private) */
    public Object K;
    /** isModelSet */
    public boolean N;

    public i_2(c glide, j_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide.glide, requestManager, transcodeClass, context);
    }

    /** apply(BaseRequestOptions) */
    public i_2<T> b(g.c.a.r.a<?> options) {
        return (i_2<T>) apply(options.options);
    }

    /** centerCrop */
    public i_2<T> d() {
        return (i_2<T>) centerCrop();
    }

    /** into(ImageView); a model set through the fields K/N is handed to the real builder first. */
    public ViewTarget<ImageView, T> G(ImageView view) {
        if (N) {
            load(K);
        }
        return into(view);
    }
}
