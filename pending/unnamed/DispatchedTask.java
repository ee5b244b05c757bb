/*
 * Runs a suspended continuation as a scheduled task. run() takes the continuation and resume value
 * held in a ResumableState and installs the continuation's thread context. It then calls the
 * subclass's proceed() and resumes the continuation with success, failure or cancellation.
 * Subclasses supply getContinuation() and proceed(), and may override how a state maps to a result
 * or an exception. A throwable escaping run() is reported through handleFatalException rather than
 * rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends ScheduledTask {
    /**
     * Set by the caller; in run(), only modes 1 and 2 look up the context's job for cancellation,
     * and only when proceed() produced no exception.
     */
    public int dispatchMode;

    public DispatchedTask(int dispatchMode) {
        super(0L, false);
        this.dispatchMode = dispatchMode;
    }

    /**
     * Hook called with a completed job's cancellation exception just before the continuation
     * resumes with it; does nothing by default.
     */
    public void onCancelled(CancellationException cancellation) {
    }

    public abstract Continuation getContinuation();

    /**
     * Only ExceptionalResult states count as failures and yield their exception; any other state,
     * null included, gives null, which run() treats as success.
     */
    public Throwable getExceptionalResult(Object state) {
        ExceptionalResult exceptionalResult = state instanceof ExceptionalResult ? (ExceptionalResult) state : null;
        if (exceptionalResult != null) {
            return exceptionalResult.exception;
        }
        return null;
    }

    /**
     * Identity by default, so the continuation receives the raw state on success.
     */
    public Object getSuccessfulResult(Object state) {
        return state;
    }

    public abstract Object proceed();

    @Override
    public final void run() {
        try {
            Continuation channel = getContinuation();
            // getContinuation() must return a ResumableState; otherwise this cast throws and the
            // task ends in handleFatalException.
            ResumableState resumableState = (ResumableState) channel;
            Continuation continuation = resumableState.continuation;
            Object resumeValue = resumableState.resumeValue;
            Context context = continuation.getContext();
            // When this returns UNDEFINED no scope is entered and scope stays null, so the finally
            // block below always restores.
            Object previousValue = Equality.updateThreadContext(context, resumeValue);
            ThreadContextScope scope;
            if (previousValue != Equality.UNDEFINED) {
                scope = NodeApplier.enterContext(continuation, context, previousValue);
            } else {
                scope = null;
            }
            try {
                Context currentContext = continuation.getContext();
                Object state = proceed();
                Throwable exception = getExceptionalResult(state);
                ComputeJob job = null;
                if (exception == null) {
                    int mode = this.dispatchMode;
                    // Modes 1 and 2 are cancellable.
                    if (mode == 1 || mode == 2) {
                        job = (ComputeJob) currentContext.get(ChatRepository.JOB_KEY);
                    }
                }
                // A job that has already completed takes precedence over a successful result: the
                // continuation resumes with the job's cancellation exception.
                if (job != null && job.isCompleted()) {
                    CancellationException cause = job.getCancellationException();
                    onCancelled(cause);
                    continuation.resumeWith(ResultFactory.createFailure(cause));
                } else if (exception != null) {
                    continuation.resumeWith(ResultFactory.createFailure(exception));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }
            } finally {
                // Restores the thread context even when proceed() or resumeWith throws; when a
                // scope was entered, the restore happens here only if it reports being
                // undispatched.
                if (scope == null || scope.isUndispatched()) {
                    Equality.restoreThreadContext(context, previousValue);
                }
            }
        } catch (Throwable e) {
            // Catches any throwable from the whole sequence, the cast above included.
            handleFatalException(e);
        }
    }

    public final void handleFatalException(Throwable exception) {
        // The task's toString goes into the message and the cause is kept; it is reported against
        // the continuation's state and not rethrown.
        FatalCoroutineException fatalCoroutineException = new FatalCoroutineException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CloseUtil.handleCoroutineException(getContinuation().getState(), fatalCoroutineException);
    }
}
