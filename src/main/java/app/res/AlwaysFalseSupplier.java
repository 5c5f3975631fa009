package app.res;

import l.r.b.a;
import l.r.c.i_2;

/**
 * Shared stateless supplier. Use INSTANCE rather than creating new copies. It always returns
 * false.
 */
public final class AlwaysFalseSupplier extends i_2 implements a<Boolean> {
   public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

   public AlwaysFalseSupplier() {
      super(0);
   }

   @Override
   public final Boolean invoke() {
      return Boolean.FALSE;
   }
}
