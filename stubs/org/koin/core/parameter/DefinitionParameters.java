// Stand-in for org.koin.core.parameter.DefinitionParameters; the app passes no parameters, so it has no members.
package org.koin.core.parameter;

public class DefinitionParameters {
}
