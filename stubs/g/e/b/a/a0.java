// Stand-in for com.google.android.exoplayer2.DefaultRenderersFactory (obfuscated g.e.b.a.a0).
package g.e.b.a;

import android.content.Context;

public class a0 {
    /** extensionRendererMode (0 = off) */
    public int b;

    public a0(Context context) {
    }
}
