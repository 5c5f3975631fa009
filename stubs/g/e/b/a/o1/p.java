// Stand-in for com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (obfuscated g.e.b.a.o1.p).
package g.e.b.a.o1;

import android.content.Context;

public class p {
    private static p singletonInstance;

    /** getSingletonInstance */
    public static synchronized p j(Context context) {
        if (singletonInstance == null) {
            // Context ignored; ExoPlayer builds it with the context.
            singletonInstance = new p();
        }
        return singletonInstance;
    }
}
