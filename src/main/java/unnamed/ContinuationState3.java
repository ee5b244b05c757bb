/*
 * Continuation frame for a suspending call to CoroutineScopeHolder.resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends d70 {
   public final CoroutineScopeHolder owner;
   public int label;
   public Object result;

   public ContinuationState3(CoroutineScopeHolder owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the frame as resumed, so resume continues from the
      // stored result rather than starting again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(0L, null, this);
   }

}
