// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated l.r.c.m_2); ObjectRef is final, so this is a plain holder.
package l.r.c;

public final class m_2<T> {
    /** element */
    public T f;
}
