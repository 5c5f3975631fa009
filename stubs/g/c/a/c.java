// Stand-in for com.bumptech.glide.Glide (obfuscated g.c.a.c): a handle on the one real Glide (Glide's constructor is package-private, so it cannot be extended).
package g.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class c {
    public final Glide glide;

    public c(Glide glide) {
        this.glide = glide;
    }

    /** get(Context) */
    public static c c(Context context) {
        // New wrapper per call; the real get returns one instance.
        return new c(Glide.get(context));
    }

    /** with(Context): the app's request manager, made by the generated module's factory. */
    public static j_2 f(Context context) {
        return (j_2) Glide.with(context);
    }

    /** trimMemory */
    public void e(int level) {
        glide.trimMemory(level);
    }

    /** clearMemory */
    public void b() {
        glide.clearMemory();
    }
}
