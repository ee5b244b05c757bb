/*
 * Suspend-style lambda that answers whether a number, read as a float, is greater than zero.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PositiveFloatCheck extends IndexedItem implements ContentLambda9 {
   public float value;

   public PositiveFloatCheck(int arity, Continuation completion) {
      super(arity, completion);
   }

   /**
    * Builds a fresh instance holding the float and runs its body at once with Unit, so the
    * receiver's own value is not used.
    */
   @Override
   public final Object invoke(Object input, Object completion) {
      float floatValue = ((Number) input).floatValue();
      return ((PositiveFloatCheck) this.create((Continuation) completion, floatValue)).invokeSuspend(UnitSingleton.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object input) {
      PositiveFloatCheck check = new PositiveFloatCheck(2, completion);
      check.value = ((Number) input).floatValue();
      return check;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppHelpers.throwIfFailed(result);
      return this.value > 0.0F;
   }
}
