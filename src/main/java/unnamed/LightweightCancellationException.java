/*
 * A message-only CancellationException whose fillInStackTrace sets ListUtils.EMPTY_STACK_TRACE
 * instead of recording the call stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
   public LightweightCancellationException(String message) {
      super(message);
   }

   // Skips capturing a stack trace
   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(ListUtils.EMPTY_STACK_TRACE);
      return this;
   }
}
