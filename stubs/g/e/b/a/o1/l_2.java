// Stand-in for com.google.android.exoplayer2.upstream.DataSource (obfuscated g.e.b.a.o1.l_2) and its Factory (l_2.a).
package g.e.b.a.o1;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface l_2 {
    /** Stand-in for open(DataSpec): the data behind uri; throws when it cannot be opened. */
    InputStream open(Uri uri) throws IOException;

    /** DataSource.Factory */
    interface a {
        l_2 createDataSource();
    }
}
