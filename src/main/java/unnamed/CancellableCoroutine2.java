/*
 * Base coroutine that is its own Job, continuation and scope. start launches a block under the
 * chosen CoroutineStart mode, and the block's result comes back through resumeWith. Completion is
 * then turned into onCancelledWith or onCompletionValue for subclasses. Failures are wrapped in
 * CompletedExceptionally before the job completes, and exceptions raised during completion go to
 * the context's exception handler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public abstract class CancellableCoroutine2 extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public CancellableCoroutine2(CoroutineContext coroutineContext, boolean z) {
        super(z);
        // Links to the parent Job found in the given context, so cancelling the parent reaches
        // this coroutine.
        initParentJob(coroutineContext.get(Job.Key));
        // Adding this replaces the context's Job element, so code inside the block sees this
        // coroutine as its Job.
        this.context = coroutineContext.plus(this);
    }

    @Override
    public final String cancellationExceptionMessage() {
        // For a subclass named Foo the message reads "Foo was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable appException) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, appException);
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            onCancelledWith(completedExceptionally.cause, completedExceptionally.getHandled());
        } else {
            onCompletionValue(obj);
        }
    }

    public void onCancelledWith(Throwable th, boolean z) {
    }

    public void onCompletionValue(Object obj) {
    }

    /** Called with the final state once resumeWith completed this coroutine. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    public final void start(CoroutineStart coroutineStart, CancellableCoroutine2 cancellableCoroutine2, ContentLambda9 contentLambda9) {
        Object invoke;
        // Ordinals follow CoroutineStart's declaration order: DEFAULT, LAZY, ATOMIC, UNDISPATCHED.
        int ordinal = coroutineStart.ordinal();
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        if (ordinal == 0) {
            try {
                Equality.startCoroutineCancellable(HypernovaUiHelpers.getOrCreateDelegate(HypernovaUiHelpers.chainInterceptor(cancellableCoroutine2, this, contentLambda9)), unitSingleton);
                return;
            } catch (Throwable th) {
                // Completes the job as failed before rethrowing, so it is not left active when the
                // start dispatch throws.
                resumeWith(new ResultFailure(th));
                throw th;
            }
        }
        if (ordinal == 1) {
            // Lazy start launches nothing here.
            return;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                Unreachable.fail();
                return;
            }
            try {
                CoroutineContext coroutineContext = this.context;
                // Runs the block on the caller's thread under this context; the previous thread
                // context is restored on both normal return and exception.
                Object updateThreadContext = Equality.updateThreadContext(coroutineContext, null);
                try {
                    if (contentLambda9 instanceof BaseContinuationImpl) {
                        AppUiHelpers.checkFunctionType(2, contentLambda9);
                        invoke = contentLambda9.invoke(cancellableCoroutine2, this);
                    } else {
                        invoke = HypernovaUiHelpers.invokeWith(contentLambda9, cancellableCoroutine2, this);
                    }
                    Equality.restoreThreadContext(coroutineContext, updateThreadContext);
                    // A suspended block later resumes this coroutine through resumeWith, so
                    // nothing is completed now.
                    if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return;
                    }
                } catch (Throwable th2) {
                    Equality.restoreThreadContext(coroutineContext, updateThreadContext);
                    throw th2;
                }
            } catch (Throwable th3) {
                // Errors from the undispatched block complete the job as failed instead of
                // reaching the caller.
                resumeWith(new ResultFailure(th3));
                return;
            }
        } else {
            contentLambda9.getClass();
            // Atomic start resumes the block directly with Unit, without the cancellable dispatch
            // used for DEFAULT.
            HypernovaUiHelpers.getOrCreateDelegate(HypernovaUiHelpers.chainInterceptor(cancellableCoroutine2, this, contentLambda9)).resumeWith(unitSingleton);
            return;
        }
        resumeWith(invoke);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exceptionOrNull = ResultFactory.exceptionOrNull(obj);
        if (exceptionOrNull != null) {
            // A failed result becomes CompletedExceptionally, the state onCompletionInternal later
            // treats as a cancellation.
            obj = new CompletedExceptionally(exceptionOrNull, false);
        }
        Object makeCompletingOnce = makeCompletingOnce$kotlinx_coroutines_core(obj);
        // When the job must still wait for its children, completion finishes later, so afterResume
        // is not called now.
        if (makeCompletingOnce == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(makeCompletingOnce);
    }
}
