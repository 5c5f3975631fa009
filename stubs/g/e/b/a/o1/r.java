// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (obfuscated g.e.b.a.o1.r): files and content uris here, others through the base factory.
package g.e.b.a.o1;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class r implements l_2.a {
    private final Context context;
    private final l_2.a baseDataSourceFactory;

    public r(Context context, l_2.a baseDataSourceFactory) {
        this.context = context.getApplicationContext();
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public l_2 createDataSource() {
        l_2 base = baseDataSourceFactory.createDataSource();
        return uri -> {
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                return new v().open(uri);
            }
            if ("content".equals(scheme) || "android.resource".equals(scheme)) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                return in;
            }
            return base.open(uri);
        };
    }
}
