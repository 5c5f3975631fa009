// Stand-in for com.google.android.exoplayer2.util.Clock (obfuscated g.e.b.a.p1.g_2).
package g.e.b.a.p1;

public interface g_2 {
    /** DEFAULT */
    g_2 a = new g_2() {
    };
}
