/*
 * Wraps a continuation so that it accepts at most one result, coordinated through a volatile
 * result field that is updated by compare-and-set. The field starts as COROUTINE_SUSPENDED.
 * resumeWith stores the value in place when the field holds UNDECIDED. Otherwise it switches the
 * field to RESUMED and forwards the value to the delegate. Any later call only logs a warning. The
 * coroutine context and the caller frame both come from the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeOnceContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Lets the private volatile field be updated with lock-free compare-and-set; the name string
     * must match the field declared below.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeOnceContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result = CoroutineSingletons.COROUTINE_SUSPENDED;

    public ResumeOnceContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation current = delegate;
        return current instanceof CoroutineStackFrame ? (CoroutineStackFrame)current : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final void resumeWith(Object result) {
        // Retries until one transition wins, because another thread may change the field between
        // the read and the compare-and-set.
        while (true) {
            Object currentResult = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (currentResult == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    // From UNDECIDED the value is stored in place for a later reader and the
                    // delegate is not called.
                    if (updater.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                // Once another thread has moved the field away from UNDECIDED, the new value is
                // re-read and the branch chosen again.
                continue;
            } else if (currentResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                Logger2.warn("Already resumed");
                return;
            } else {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    // Only the thread that wins the switch to RESUMED forwards to the delegate, so
                    // the delegate is resumed at most once through this path.
                    if (updater.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, resumed)) {
                        delegate.resumeWith(result);
                        return;
                    }
                } while (updater.get(this) == CoroutineSingletons.COROUTINE_SUSPENDED);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }
}
