// Stand-in for org.koin.core.qualifier.Qualifier; the app never names a definition, so it has no members.
package org.koin.core.qualifier;

public interface Qualifier {
}
