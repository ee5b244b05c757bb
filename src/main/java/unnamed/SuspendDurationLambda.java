/*
 * Suspend lambda with two kinds in one class: kind 0 updates a StateScope's TimedState with the
 * stored duration, and kind 1 replaces the RefreshSignal held by a MutableState with a new one.
 * invoke builds a new instance through create, bound to the receiver or the stored state, and runs
 * its invokeSuspend once. pending carries the StateScope for kind 0 and the MutableState for kind
 * 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendDurationLambda extends IndexedItem implements ContentLambda9 {
   public final int kind;
   public final long durationMillis;
   /**
    * Set by create for kind 0, from the receiver, and by the constructor for kind 1.
    */
   public Object pending;

   public SuspendDurationLambda(long durationMillis, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.durationMillis = durationMillis;
   }

   public SuspendDurationLambda(MutableState pending, long durationMillis, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.pending = pending;
      this.durationMillis = durationMillis;
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      int kind = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      switch (kind) {
         case 0: {
            StateScope scope = (StateScope)receiver;
            ((SuspendDurationLambda)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         default: {
            CoroutineScope scope = (CoroutineScope)receiver;
            ((SuspendDurationLambda)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object receiver) {
      switch (this.kind) {
         case 0:
            // Kind 0 stores the receiver in the new instance's pending so invokeSuspend can reach
            // the scope's state.
            SuspendDurationLambda lambda = new SuspendDurationLambda(this.durationMillis, continuation);
            lambda.pending = receiver;
            return lambda;
         default:
            // Kind 1 ignores the receiver and reuses the same MutableState.
            return new SuspendDurationLambda((MutableState)this.pending, this.durationMillis, continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      switch (kind) {
         case 0: {
            // A failed result is rethrown before any state is touched.
            AppHelpers.throwIfFailed(result);
            TimedState state = ((StateScope)this.pending).state;
            // Keeps the current value and applies the stored duration, with 1 as the last
            // argument.
            state.update(state.current, this.durationMillis, 1);
            return unit;
         }
         default: {
            MutableState state = (MutableState)this.pending;
            AppHelpers.throwIfFailed(result);
            // An existing signal is set to null before the new RefreshSignal is stored, so the
            // state passes through null in between.
            if ((RefreshSignal)state.getValue() != null) {
               state.setValue((Object)null);
            }

            state.setValue(new RefreshSignal());
            return unit;
         }
      }
   }
}
