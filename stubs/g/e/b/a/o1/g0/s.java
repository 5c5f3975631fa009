// Stand-in for com.google.android.exoplayer2.upstream.cache.SimpleCache (obfuscated g.e.b.a.o1.g0.s): a cache folder.
package g.e.b.a.o1.g0;

import java.io.File;

public final class s implements b {
    public s(File cacheDir, q evictor, g.e.b.a.e1.c databaseProvider) {
        // Two caches may share one folder here; ExoPlayer's SimpleCache throws on that.
        cacheDir.mkdirs();
    }
}
