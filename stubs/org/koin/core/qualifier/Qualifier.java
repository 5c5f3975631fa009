// Stand-in for org.koin.core.qualifier.Qualifier (obfuscated n.b.b.n.a extends it); the app never names a definition, so it has no members.
package org.koin.core.qualifier;

public interface Qualifier {
}
