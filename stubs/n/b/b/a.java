// Stand-in for org.koin.core.Koin under its obfuscated name n.b.b.a; the container is org.koin.core.Koin.
package n.b.b;

public class a extends org.koin.core.Koin {
}
