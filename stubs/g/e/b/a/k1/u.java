// Stand-in for com.google.android.exoplayer2.source.MediaSource (obfuscated g.e.b.a.k1.u).
package g.e.b.a.k1;

import java.io.IOException;

public interface u {
    /** removeEventListener */
    void h(g.e.b.a.c1.a eventListener);

    /** Stand-in for prepareSource: opens the media; throws when it cannot be opened. */
    void prepareSource() throws IOException;
}
