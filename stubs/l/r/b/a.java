// Stand-in for kotlin.jvm.functions.Function0 (obfuscated l.r.b.a).
package l.r.b;

/**
 * Extends the raw Function0 on purpose: callers write {@code extends l.r.c.i_2 implements a<T>}, and a raw
 * Lambda superclass next to a parameterised Function0 does not compile in Java.
 */
public interface a<R> extends kotlin.jvm.functions.Function0 {
}
