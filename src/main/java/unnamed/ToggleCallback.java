/*
 * Wraps a callback as a no-argument function whose behaviour depends on which constructor built
 * it. Variant 0 calls a Function0 only when flag is true; variant 1 calls a Function1 with the
 * negation of flag. Both return Unit.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleCallback extends Lambda implements Function0 {
   public final int variant;
   public final Function callback;
   public final boolean flag;

   public ToggleCallback(boolean flag, Function0 callback) {
      super(0);
      this.variant = 0;
      this.flag = flag;
      this.callback = callback;
   }

   public ToggleCallback(Function1 callback, boolean flag) {
      super(0);
      this.variant = 1;
      this.callback = callback;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Unit result = Unit.INSTANCE;
      boolean flag = this.flag;
      Function callback = this.callback;
      switch (variant) {
      case 0:
         if (flag) {
            ((Function0) callback).invoke();
         }

         return result;
      default:
         ((Function1) callback).invoke(!flag);
         return result;
      }
   }
}
