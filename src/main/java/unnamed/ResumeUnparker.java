/*
 * A cancellable coroutine that is tied to one thread and one EventLoop. When it completes, it
 * unparks that thread through LockSupport, so a thread parked while waiting for the result can
 * resume.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.EventLoop;

public final class ResumeUnparker extends CancellableCoroutine2 {
   public final Thread thread;
   public final EventLoop continuation;

   public ResumeUnparker(CoroutineContext context, Thread thread, EventLoop continuation) {
      super(context, true);
      this.thread = thread;
      this.continuation = continuation;
   }

   // Wakes the blocked thread unless the call already runs on it.
   @Override
   public void afterCompletion(Object state) {
      Thread currentThread = Thread.currentThread();
      Thread thread = this.thread;
      // Unparking the current thread would leave it a permit that makes its next park return at
      // once, so that case is skipped.
      if (!Equality.same(currentThread, thread)) {
         LockSupport.unpark(thread);
      }

   }
}
