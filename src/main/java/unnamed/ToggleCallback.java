package unnamed;

/**
 * The constructor chosen sets variant. Variant 0 calls its callback only when flag is true, and
 * variant 1 always calls with the inverted flag.
 */
public final class ToggleCallback extends LambdaBase implements ClickHandler {
   public final int variant;
   public final FunctionBase callback;
   public final boolean flag;

   public ToggleCallback(boolean flag, ClickHandler callback) {
      super(0);
      this.variant = 0;
      this.flag = flag;
      this.callback = callback;
   }

   /**
    * The argument order alone separates this constructor from the one above.
    */
   public ToggleCallback(ClickHandler2 callback, boolean flag) {
      super(0);
      this.variant = 1;
      this.callback = callback;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      UnitValue result = UnitValue.INSTANCE;
      boolean flag = this.flag;
      FunctionBase callback = this.callback;
      switch (variant) {
      case 0:
         if (flag) {
            ((ClickHandler) callback).invoke();
         }

         return result;
      default:
         ((ClickHandler2) callback).invoke(!flag);
         return result;
      }
   }
}
