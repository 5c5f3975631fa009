// Stand-in for com.google.android.exoplayer2.DefaultLoadControl (obfuscated g.e.b.a.y).
package g.e.b.a;

public class y {
}
