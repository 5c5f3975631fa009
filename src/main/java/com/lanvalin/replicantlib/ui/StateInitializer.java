/*
 * A function object that fetches a SettingsStrings from the Koin root scope of the component it
 * was built with. PremiumFragment wraps it in a lazy delegate, so the fetch runs at most once for
 * each fragment.
 */
package com.lanvalin.replicantlib.ui;

import android.content.ComponentCallbacks;

import app.model.SettingsStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the injected SettingsStrings when the lazy value is first read.
public final class StateInitializer extends Lambda<SettingsStrings> implements Function0<SettingsStrings> {
   public final Qualifier $qualifier;
   public final Function0 $state;
   public final ComponentCallbacks $this_inject;

   public StateInitializer(ComponentCallbacks thisInject, Qualifier qualifier, Function0 state) {
      super(0);
      this.$this_inject = thisInject;
      this.$qualifier = null;
      this.$state = null;
   }

   @Override
   public final SettingsStrings invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      Qualifier qualifier = this.$qualifier;
      Function0 state = this.$state;
      // The lookup is keyed by the Kotlin class of SettingsStrings in the root scope, not a
      // fragment scope. A caller gets whatever definition the root scope registers for that type.
      return ComponentCallbackExtKt.getKoin(callbacks)._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStrings.class), qualifier, state);
   }
}
