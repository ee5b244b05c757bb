package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class NonRetryingCall extends ScopeCoroutine<Object> {
   @Override
   public final boolean childCancelled(Throwable e) {
      return false;
   }

   public NonRetryingCall(Continuation continuation, CoroutineContext context) {
      super(context, continuation);
   }
}
