/*
 * A BufferedFlowBase variant that carries a ComposableLambda block and collects by running a
 * FlowCollectBlock built from itself and the sink. copyWith keeps block and source and takes the
 * new context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SuspendingNode extends BufferedFlowBase {
   public final ComposableLambda block;

   public SuspendingNode(ComposableLambda block, FlowSource source, CoroutineContext context, int capacity, OverflowPolicy overflow) {
      super(source, context, capacity, overflow);
      this.block = block;
   }

   @Override
   public final BufferedFlowBase copyWith(CoroutineContext context, int capacity, OverflowPolicy overflow) {
      return new SuspendingNode(this.block, this.source, context, capacity, overflow);
   }

   /**
    * COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result is
    * replaced by UnitSingleton.INSTANCE.
    */
   @Override
   public final Object collectInto(FlowSink sink, Continuation continuation) {
      Object result = CoroutineHelpers.runWithCoroutine(new FlowCollectBlock(this, sink, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitSingleton.INSTANCE;
      }
   }
}
