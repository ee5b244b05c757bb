/*
 * A zm2 whose J override answers false for every throwable; continuation and context go straight
 * to the parent.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonRetryingCall extends zm2 {
   @Override
   public final boolean J(Throwable e) {
      return false;
   }

   public NonRetryingCall(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }
}
