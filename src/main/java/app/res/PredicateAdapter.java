/*
 * Adapts a Kotlin Function0 to AppBarConfiguration's navigate-up callback. onNavigateUp invokes
 * the function and unboxes its Boolean result, and it throws if the function returns null.
 */
package app.res;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements AppBarConfiguration.OnNavigateUpListener {
   public final Function0 function;

   public PredicateAdapter(Function0 function) {
      this.function = function;
   }

   @Override
   public final boolean onNavigateUp() {
      Object result = this.function.invoke();
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
      return ((Boolean)result).booleanValue();
   }
}
