// Stand-in for com.google.android.exoplayer2.Timeline (obfuscated g.e.b.a.z0); only a parameter type here.
package g.e.b.a;

public abstract class z0 {
}
