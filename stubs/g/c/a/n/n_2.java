// Stand-in for com.bumptech.glide.load.Option (obfuscated g.c.a.n.n_2): holds the real (final) Option.
package g.c.a.n;

import com.bumptech.glide.load.Option;

public final class n_2<T> {
    public final Option<T> option;

    public n_2(Option<T> option) {
        this.option = option;
    }
}
