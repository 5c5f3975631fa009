// Stand-in for kotlin.jvm.internal.Lambda (obfuscated l.r.c.i_2).
package l.r.c;

public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
