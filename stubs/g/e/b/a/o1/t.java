// Stand-in for com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory (obfuscated g.e.b.a.o1.t): plain HTTP(S) reads.
package g.e.b.a.o1;

import java.net.HttpURLConnection;
import java.net.URL;

public final class t implements l_2.a {
    private final String userAgent;

    public t(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public l_2 createDataSource() {
        return uri -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            return connection.getInputStream();
        };
    }
}
