// Stand-in for com.google.android.exoplayer2.BasePlayer (obfuscated g.e.b.a.t) and its ListenerHolder (t.a).
package g.e.b.a;

public abstract class t implements r0 {
    /** ListenerHolder: equal when it holds the same listener, so addIfAbsent adds a listener once. */
    public static final class a {
        public final r0.a listener;

        public a(r0.a listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && ((a) other).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
