package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

/**
 * A suspended call that can be cancelled, as the files create it: (resume mode, delegate). It is
 * kotlinx's CancellableContinuationImpl; state() (also v()) is its state, and resume, complete and g
 * resume it with a value, or with a failure (made by ResultFactory, or the project's ResultFailure, as
 * CancellableCoroutine2 reads one).
 */
public class CancellableCoroutine extends CancellableContinuationImpl implements CancellableContinuation, PendingSignal {

    public CancellableCoroutine(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final Object state() {
        return getState$kotlinx_coroutines_core();
    }

    public final Object v() {
        return state();
    }

    public final void resume(Object value) {
        resumeWith(failureOf(value));
    }

    public final void complete(Object value) {
        resumeWith(failureOf(value));
    }

    public final void g(Object value) {
        resumeWith(failureOf(value));
    }

    private static Object failureOf(Object value) {
        return value instanceof ResultFailure ? ResultFactory.failure(((ResultFailure) value).exception) : value;
    }

    /** Makes the call cancellable with its parent job (initCancellability), as w() in the files. */
    public final void w() {
        initCancellability();
    }

    /** The result now, or COROUTINE_SUSPENDED while it waits (getResult), as u() in the files. */
    public final Object u() {
        return getResult();
    }

    public String getName() {
        return "CancellableContinuation";
    }

    @Override
    protected final String nameString() {
        return getName();
    }

    /** Why a cancelled parent cancels this call. */
    public Throwable getContinuationException(Job parent) {
        return super.getContinuationCancellationCause(parent);
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        return getContinuationException(parent);
    }
}
