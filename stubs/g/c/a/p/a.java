// Stand-in for com.bumptech.glide.module.AppGlideModule (obfuscated g.c.a.p.a): joins the real one; registerComponents is b.
package g.c.a.p;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public abstract class a extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        b(context, new g.c.a.c(glide), new g.c.a.h_2(registry));
    }

    /** registerComponents */
    public void b(Context context, g.c.a.c glide, g.c.a.h_2 registry) {
    }
}
