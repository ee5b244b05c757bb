/*
 * Continues a suspended AgentSessionRepository.resumeWithActive call: the coroutine machinery
 * hands the resumed value to invokeSuspend, which stores it and calls resumeWithActive again with
 * this same continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public final AgentSessionRepository this$0;

   public ResumeContinuation4(AgentSessionRepository var1, Continuation var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object v) {
      this.result = v;
      // Mark the continuation as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.resumeWithActive(null, this);
      // The suspension marker passes back unchanged; any finished value is wrapped by
      // ResultFactory.box first.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultFactory.box(outcome);
   }
}
