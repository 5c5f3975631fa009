// Stand-in for kotlin.Unit (obfuscated l.m_2); Unit is a final object, so this only holds its instance.
package l;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
