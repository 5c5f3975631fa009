// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (obfuscated g.c.a.n.u.k_2).
package g.c.a.n.u;

public abstract class k_2 extends com.bumptech.glide.load.engine.DiskCacheStrategy {
}
