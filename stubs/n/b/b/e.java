// Stand-in for org.koin.core.KoinApplication (obfuscated n.b.b.e): holds the container being started.
package n.b.b;

public final class e {
    /** koin */
    public final a a = new a();
}
