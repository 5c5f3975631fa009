// Stand-in for kotlin.text.StringsKt (obfuscated l.v.e); StringsKt is final, so each member hands on.
package l.v;

import kotlin.text.StringsKt;

public final class e {
    private e() {
    }

    /** equals(a, b, ignoreCase) */
    public static boolean a(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** isBlank */
    public static boolean g(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
