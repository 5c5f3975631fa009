/*
 * A zero-argument Kotlin function object whose invoke returns Boolean.FALSE every time, reused
 * through the one INSTANCE field.
 */
package app.res;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
   public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

   public AlwaysFalseSupplier() {
      super(0);
   }

   @Override
   public final Boolean invoke() {
      return Boolean.FALSE;
   }
}
