// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (obfuscated g.e.b.a.m1.c), with Parameters (c_2) and ParametersBuilder (d).
package g.e.b.a.m1;

import android.content.Context;

public class c {
    private c_2 parameters;

    public c(Context context, a.d trackSelectionFactory) {
        this.parameters = c_2.a(context);
    }

    /** setParameters */
    public void i(c_2 parameters) {
        this.parameters = parameters;
    }

    /** Parameters */
    public static final class c_2 {
        /** getDefaults(Context) */
        public static c_2 a(Context context) {
            return new d(context).b();
        }
    }

    /** ParametersBuilder */
    public static final class d {
        public d(Context context) {
        }

        /** build */
        public c_2 b() {
            // Builds empty parameters, unlike ExoPlayer, whose carry the builder's settings.
            return new c_2();
        }
    }
}
