// Stand-in for com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (obfuscated g.e.b.a.m1.a) and its Factory (a.d).
package g.e.b.a.m1;

public class a {
    /** AdaptiveTrackSelection.Factory */
    public static final class d {
    }
}
