// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated l.r.c.h_2); Intrinsics cannot be extended, so each member hands on.
package l.r.c;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwNpe */
    public static void e() {
        Intrinsics.throwNpe();
    }

    /** throwParameterIsNullException: always throws the NPE naming the parameter. */
    public static void f(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
