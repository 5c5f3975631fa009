// Stand-in for org.koin.core.qualifier.Qualifier under its obfuscated name n.b.b.n.a.
package n.b.b.n;

public interface a extends org.koin.core.qualifier.Qualifier {
}
