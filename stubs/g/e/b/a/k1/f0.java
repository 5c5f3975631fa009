// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (obfuscated g.e.b.a.k1.f0); only a parameter type here.
package g.e.b.a.k1;

public final class f0 {
}
