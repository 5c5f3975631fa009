// Stand-in for Koin's org.koin.android.ext.android getKoin and inject (ComponentCallbackExt.kt): lookups in the started container.
@file:JvmName("ComponentCallbackExtKt")

package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/** The component's own container if it is a KoinComponent, else the started one. */
fun ComponentCallbacks.getKoin(): Koin = if (this is KoinComponent) getKoin() else GlobalContext.get()

/**
 * Unsynchronized here; Koin's inject lazy is synchronized.
 */
inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getKoin()._scopeRegistry.getRootScope().get<T>(T::class, qualifier, parameters) }
