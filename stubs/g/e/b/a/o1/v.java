// Stand-in for com.google.android.exoplayer2.upstream.FileDataSource (obfuscated g.e.b.a.o1.v) and its Factory (v.a).
package g.e.b.a.o1;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class v implements l_2 {
    @Override
    public InputStream open(Uri uri) throws IOException {
        // Throws a plain FileNotFoundException, not ExoPlayer's FileDataSourceException.
        return new FileInputStream(uri.getPath());
    }

    /** FileDataSource.Factory */
    public static final class a implements l_2.a {
        @Override
        public l_2 createDataSource() {
            return new v();
        }
    }
}
