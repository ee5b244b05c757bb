/*
 * Cancellation with two possible messages: kind 1 gives the coroutine-scope text, and any other
 * value gives the rememberCoroutineScope text.
 */
package unnamed;

public final class ScopeLeftException extends TracedCancellationException {
   public ScopeLeftException(int kind) {
      super(1, kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
   }
}
