package app.res;

import j.v.v.c.b;
import l.r.b.a;
import l.r.c.h_2;

/**
 * Adapts a no-argument function to a boolean check. The function must return a non-null Boolean,
 * because unboxing null throws.
 */
public final class PredicateAdapter implements b {
   public final a function;

   public PredicateAdapter(a function) {
      this.function = function;
   }

   @Override
   public final boolean a() {
      Object result = this.function.invoke();
      h_2.b(result, "invoke(...)");
      return ((Boolean)result).booleanValue();
   }
}
