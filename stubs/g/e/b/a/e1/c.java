// Stand-in for com.google.android.exoplayer2.database.ExoDatabaseProvider (obfuscated g.e.b.a.e1.c).
package g.e.b.a.e1;

import android.content.Context;

public final class c {
    public c(Context context) {
    }
}
