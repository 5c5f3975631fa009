// Stand-in for com.bumptech.glide.load.Transformation (obfuscated g.c.a.n.s).
package g.c.a.n;

public interface s<T> extends com.bumptech.glide.load.Transformation<T> {
}
