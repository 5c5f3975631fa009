// Stand-in for org.koin.core.parameter.DefinitionParameters under its obfuscated name n.b.b.m.a.
package n.b.b.m;

public class a extends org.koin.core.parameter.DefinitionParameters {
}
