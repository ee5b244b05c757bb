package unnamed;

public final class NonRetryingCall extends zm2 {
   @Override
   public final boolean J(Throwable e) {
      return false;
   }

   public NonRetryingCall(c70 continuation, a80 context) {
      super(continuation, context);
   }
}
