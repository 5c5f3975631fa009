// Stand-in for kotlin.jvm.functions.Function1 (obfuscated l.r.b.l_2): invoke hands on to the obfuscated d.
package l.r.b;

/** Raw Function1 for the same reason as {@link a}. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1 {
    Object d(Object p1);

    @Override
    default Object invoke(Object p1) {
        return d(p1);
    }
}
