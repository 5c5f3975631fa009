package com.lanvalin.replicantlib.ui;

import android.content.ComponentCallbacks;

import app.model.SettingsStrings;

import g.e.b.c.u.z;

import l.r.b.a;
import l.r.c.i_2;
import l.r.c.n_2;

// Resolves the injected SettingsStrings when the lazy value is first read.
public final class StateInitializer extends i_2 implements a<SettingsStrings> {
   public final n.b.b.n.a $qualifier;
   public final a $state;
   public final ComponentCallbacks $this_inject;

   /**
    * The qualifier and state arguments are not kept. Both fields are set to null, so the lookup
    * always runs without them.
    */
   public StateInitializer(ComponentCallbacks thisInject, n.b.b.n.a qualifier, a state) {
      super(0);
      this.$this_inject = thisInject;
      this.$qualifier = null;
      this.$state = null;
   }

   /**
    * Each call performs a fresh lookup. Caching the result is left to the lazy holder that wraps
    * this object.
    */
   @Override
   public final SettingsStrings invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      n.b.b.n.a qualifier = this.$qualifier;
      a state = this.$state;
      return z.K(callbacks).a.c().a(n_2.a(SettingsStrings.class), qualifier, state);
   }
}
