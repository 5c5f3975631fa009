// Stand-in for com.android.tools.r8.GeneratedOutlineSupport (obfuscated g.b.b.a.a): string-building code R8 moved out of its callers.
package g.b.b.a;

public final class a {
    private a() {
    }

    public static String g(String first, String second) {
        return first + second;
    }

    public static String j(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }
}
