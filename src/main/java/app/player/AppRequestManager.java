/*
 * Subclass of j_2 that makes every request builder an AppRequestBuilder and every options object
 * passed to q an AppRequestOptions, so request chains keep the app's own types.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import g.c.a.i_2;
import g.c.a.j_2;
import g.c.a.o.h_2;
import g.c.a.o.m_2;

public class AppRequestManager extends j_2 {
    public AppRequestManager(g.c.a.c glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public j_2 p(g.c.a.r.e options) {
        // Both locks are on the same object and Java monitors are reentrant, so the nested block
        // just runs q under one lock.
        synchronized (this) {
            synchronized (this) {
                q(options);
            }
        }
        return this;
    }

    @Override
    public i_2 i(Class resourceClass) {
        return new AppRequestBuilder<>(this.f_3, this, resourceClass, this.g_4);
    }

    @Override
    public i_2 j() {
        // The bitmap builder is the plain builder for Bitmap with j_2.q applied through b.
        return (AppRequestBuilder) i(Bitmap.class).b(j_2.q);
    }

    @Override
    public i_2 k() {
        return (AppRequestBuilder) i(Drawable.class);
    }

    @Override
    public i_2 m(Object model) {
        // The model is stored in K and N is set to true on a Drawable builder.
        i_2 request = (AppRequestBuilder) k();
        request.K = model;
        request.N = true;
        return request;
    }

    @Override
    public void q(g.c.a.r.e options) {
        // Wrap foreign options so they are always of the app's own options type.
        super.q(!(options instanceof AppRequestOptions) ? new AppRequestOptions().applyOptions(options) : options);
    }
}
