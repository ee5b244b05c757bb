/*
 * Continuation for NetworkState.run: its fields keep the label and saved values between
 * suspensions. invokeSuspend stores the resumed result, sets the sign bit of stateBits, and calls
 * run again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
   public String savedString;
   public int label;
   public int savedInt;
   public Object result;
   public int stateBits;

   public final NetworkState owner;

   public SuspendContinuation2(NetworkState owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.stateBits |= Integer.MIN_VALUE;
      return owner.run(null, this);
   }
}
