// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (obfuscated g.e.b.a.b0): a source that could not be opened.
package g.e.b.a;

import java.io.IOException;

public final class b0 extends Exception {
    public b0(IOException cause) {
        super(cause);
    }
}
