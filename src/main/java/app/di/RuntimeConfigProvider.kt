package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is used as a Koin definition function, and its parameters are ignored.
 */
object RuntimeConfigProvider : (Scope, DefinitionParameters) -> ConfigProvider {
	/** Koin config provider DI singleton serving configuration instance. */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfigProvider {
		// The stored instance is cast to RuntimeConfig, which throws if it holds another type.
		return ConfigHolder.INSTANCE
	}
}
