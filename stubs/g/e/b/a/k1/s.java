// Stand-in for com.google.android.exoplayer2.source.LoopingMediaSource (obfuscated g.e.b.a.k1.s): plays its child source in a loop.
package g.e.b.a.k1;

import java.io.IOException;

public final class s extends m_2 {
    private final u childSource;

    public s(u childSource) {
        this.childSource = childSource;
    }

    @Override
    public void prepareSource() throws IOException {
        childSource.prepareSource();
    }
}
