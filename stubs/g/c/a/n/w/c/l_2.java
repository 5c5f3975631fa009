// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (obfuscated g.c.a.n.w.c.l_2).
package g.c.a.n.w.c;

public abstract class l_2 extends com.bumptech.glide.load.resource.bitmap.DownsampleStrategy {
}
