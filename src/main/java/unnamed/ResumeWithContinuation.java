/*
 * Continuation whose resume hook stores the result and re-enters owner.execute.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithContinuation extends d70 {
   public Object value;
   public int labelBits;
   public final Mapper owner;

   public ResumeWithContinuation(Mapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Sets the sign bit of labelBits before calling owner.execute with null and this object; the
    * incoming result stays in value.
    */
   @Override
   public final Object r(Object result) {
      this.value = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
