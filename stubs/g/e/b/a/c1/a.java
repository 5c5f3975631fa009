// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsCollector (obfuscated g.e.b.a.c1.a).
package g.e.b.a.c1;

public class a {
    public a(g.e.b.a.p1.g_2 clock) {
    }

    /** resetForNewMediaSource: this stand-in tracks no media periods, so there is nothing to reset. */
    public void X() {
    }
}
