// Stand-in for org.koin.core.scope.Scope under its obfuscated name n.b.b.p.a.
package n.b.b.p;

public class a extends org.koin.core.scope.Scope {
    public a(b definition) {
        super(definition);
    }
}
