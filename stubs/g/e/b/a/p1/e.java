// Stand-in for ExoPlayer's util.Assertions (obfuscated g.e.b.a.p1.e).
package g.e.b.a.p1;

public final class e {
    private e() {
    }

    /** checkState(expression) */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkNotNull(reference) */
    public static <T> T d(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
