// Stand-in for com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor (obfuscated g.e.b.a.o1.g0.q).
package g.e.b.a.o1.g0;

public final class q {
}
