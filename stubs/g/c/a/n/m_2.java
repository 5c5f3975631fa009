// Stand-in for com.bumptech.glide.load.Key (obfuscated g.c.a.n.m_2).
package g.c.a.n;

public interface m_2 extends com.bumptech.glide.load.Key {
}
