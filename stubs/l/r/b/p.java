// Stand-in for kotlin.jvm.functions.Function2 (obfuscated l.r.b.p): invoke hands on to the obfuscated c.
package l.r.b;

/** Raw Function2 for the same reason as {@link a}. */
public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2 {
    Object c(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return c(p1, p2);
    }
}
