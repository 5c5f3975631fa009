// Stand-in for com.google.android.exoplayer2.source.ProgressiveMediaSource (obfuscated g.e.b.a.k1.x): one media file behind a uri.
package g.e.b.a.k1;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class x extends m_2 {
    private final Uri uri;
    private final g.e.b.a.o1.l_2.a dataSourceFactory;

    public x(Uri uri, g.e.b.a.o1.l_2.a dataSourceFactory, g.e.b.a.h1.e extractorsFactory,
             g.e.b.a.g1.m_2<?> drmSessionManager, g.e.b.a.o1.u loadErrorHandlingPolicy,
             String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        // Only uri and data source are kept; ExoPlayer also uses the extractors, DRM and load
        // policy.
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Opens the uri through the data source chain and reads its first byte; the media is not decoded. */
    @Override
    public void prepareSource() throws IOException {
        try (InputStream in = dataSourceFactory.createDataSource().open(uri)) {
            in.read();
        }
    }
}
