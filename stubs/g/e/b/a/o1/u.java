// Stand-in for com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy (obfuscated g.e.b.a.o1.u).
package g.e.b.a.o1;

public class u {
}
