// Stand-in for com.bumptech.glide.RequestManager (obfuscated g.c.a.j_2): joins the real RequestManager.
package g.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public class j_2 extends RequestManager {
    /** DECODE_TYPE_BITMAP */
    public static final g.c.a.r.e q = (g.c.a.r.e) new g.c.a.r.e().f(Bitmap.class).k();

    /** glide */
    public final c f_3;
    /** context */
    public final Context g_4;

    public j_2(c glide, g.c.a.o.h_2 lifecycle, g.c.a.o.m_2 treeNode, Context context) {
        super(glide.glide, lifecycle, treeNode, context);
        this.f_3 = glide;
        this.g_4 = context;
    }

    /** as(Class) */
    public i_2 i(Class resourceClass) {
        return new i_2<>(f_3, this, resourceClass, g_4);
    }

    /** asBitmap */
    public i_2 j() {
        return i(Bitmap.class).b(q);
    }

    /** asDrawable */
    public i_2 k() {
        return i(Drawable.class);
    }

    /** load(Object) */
    public i_2 m(Object model) {
        return (i_2) k().load(model);
    }

    /** setDefaultRequestOptions */
    public j_2 p(g.c.a.r.e options) {
        q(options);
        return this;
    }

    /** setRequestOptions: the real manager keeps the real options these hold. */
    public void q(g.c.a.r.e options) {
        setRequestOptions(options.options);
    }
}
