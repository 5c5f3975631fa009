// Stand-in for kotlin.jvm.internal.Reflection (obfuscated l.r.c.n_2).
package l.r.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class n_2 extends Reflection {
    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
