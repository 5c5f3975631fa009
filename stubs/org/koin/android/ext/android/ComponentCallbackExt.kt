// Stand-in for Koin's org.koin.android.ext.android.inject (ComponentCallbackExt.kt): a lazy lookup in the started container.
@file:JvmName("ComponentCallbackExtKt")

package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { g.e.b.c.u.z.K(this).a.c().a<T>(T::class, qualifier, parameters) }
