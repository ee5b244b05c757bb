/*
 * Resumes a suspended caller that waits on another job, and picks which failure to report when
 * that wait ends abnormally. The awaited job's own failure is preferred, and the parent's
 * cancellation cause is used only as a last resort.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableCoroutine
{

    public AwaitContinuation(Continuation continuation, Job deferredcoroutine)
    {
        super(1, continuation);
        deferred = deferredcoroutine;
    }

    @Override
    public final String getName()
    {
        return "AwaitContinuation";
    }

    /**
     * Order matters: a non-null root cause of a finishing state wins, then the cause of a failed
     * state, and only otherwise the parent job's cancellation cause.
     */
    @Override
    public final Throwable getContinuationException(Job parentjob)
    {
        Object obj = deferred.currentState();
        if(obj instanceof FinishingState)
        {
            Throwable throwable = ((FinishingState)obj).rootCause();
            if(throwable != null)
                return throwable;
        }
        if(obj instanceof FailedState)
            return ((FailedState)obj).cause;
        else
            return parentjob.cancellationCause();
    }

    public final Job deferred;
}
