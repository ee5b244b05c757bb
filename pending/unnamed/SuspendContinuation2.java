package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
   public String savedString;
   public int label;
   public int savedInt;
   public Object result;
   public int stateBits;

   public final NetworkState owner;

   public SuspendContinuation2(NetworkState owner, ContinuationBase completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks a resume before re-entering owner.run with the stored result.
      this.stateBits |= Integer.MIN_VALUE;
      return owner.run(null, this);
   }
}
