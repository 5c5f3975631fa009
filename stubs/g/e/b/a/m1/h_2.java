// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (obfuscated g.e.b.a.m1.h_2); only a parameter type here.
package g.e.b.a.m1;

public final class h_2 {
}
