// Stand-in for com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory (obfuscated g.e.b.a.o1.g0.d).
package g.e.b.a.o1.g0;

import g.e.b.a.o1.l_2;

public final class d implements l_2.a {
    private final l_2.a upstreamFactory;

    public d(b cache, l_2.a upstreamFactory, l_2.a cacheReadDataSourceFactory,
             Object cacheWriteDataSinkFactory, int flags, Object eventListener) {
        this.upstreamFactory = upstreamFactory;
    }

    /** With no cache write sink nothing is ever cached, so every read goes upstream. */
    @Override
    public l_2 createDataSource() {
        return upstreamFactory.createDataSource();
    }
}
