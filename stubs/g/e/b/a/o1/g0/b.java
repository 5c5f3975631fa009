// Stand-in for com.google.android.exoplayer2.upstream.cache.Cache (obfuscated g.e.b.a.o1.g0.b).
package g.e.b.a.o1.g0;

public interface b {
}
