// Stand-in for kotlin.LazyThreadSafetyMode (obfuscated l.d); a Java enum cannot extend it, so real() maps each constant.
package l;

public enum d {
    SYNCHRONIZED, PUBLICATION, NONE;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
