package unnamed;

import kotlin.coroutines.Continuation;

public final class NonRetryingCall extends zm2 {
   @Override
   public final boolean J(Throwable e) {
      return false;
   }

   public NonRetryingCall(Continuation continuation, a80 context) {
      super(continuation, context);
   }
}
