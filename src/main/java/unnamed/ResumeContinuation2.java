/*
 * Suspend lambda that acts on a shared DensityDelegate in one of two ways, chosen by kind. Kinds
 * 0, 3 and 6 mark the delegate cancelled and release its mutex if it is held. Kinds 1, 2, 4, 5 and
 * every other value call markFinished. invoke builds a fresh instance through create and runs its
 * step at once, and runStep contains no suspension point, so the work finishes inside invoke.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResumeContinuation2 extends IndexedItem implements Function2 {
    /**
     * Any value outside 0..6 acts like 7, which falls to the markFinished branch.
     */
    public final int kind;
    public final DensityDelegate delegate;

    public ResumeContinuation2(final DensityDelegate delegate, final Continuation continuation, final int n) {
        super(2, continuation);
        this.kind = n;
        this.delegate = delegate;
    }

    /**
     * Each branch is identical: a new instance is made for the given continuation, and its step
     * runs with Unit. Any value runStep returns is discarded.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (kind) {
            case 0: {
                ((ResumeContinuation2) this.create(continuation, scope)).runStep(unit);
                return unit;
            }
            case 1: {
                ((ResumeContinuation2) this.create(continuation, scope)).runStep(unit);
                return unit;
            }
            case 2: {
                ((ResumeContinuation2) this.create(continuation, scope)).runStep(unit);
                return unit;
            }
            case 3: {
                ((ResumeContinuation2) this.create(continuation, scope)).runStep(unit);
                return unit;
            }
            case 4: {
                ((ResumeContinuation2) this.create(continuation, scope)).runStep(unit);
                return unit;
            }
            case 5: {
                ((ResumeContinuation2) this.create(continuation, scope)).runStep(unit);
                return unit;
            }
            case 6: {
                ((ResumeContinuation2) this.create(continuation, scope)).runStep(unit);
                return unit;
            }
            default: {
                ((ResumeContinuation2) this.create(continuation, scope)).runStep(unit);
                return unit;
            }
        }
    }

    /**
     * The second argument is ignored, and the same delegate is shared by the new instance.
     */
    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        final int kind = this.kind;
        final DensityDelegate delegate = this.delegate;
        switch (kind) {
            default: {
                // Unknown kinds are normalized to 7 here, which runStep treats the same as 1, 2, 4
                // and 5.
                return new ResumeContinuation2(delegate, continuation, 7);
            }
            case 0: {
                return new ResumeContinuation2(delegate, continuation, 0);
            }
            case 1: {
                return new ResumeContinuation2(delegate, continuation, 1);
            }
            case 2: {
                return new ResumeContinuation2(delegate, continuation, 2);
            }
            case 3: {
                return new ResumeContinuation2(delegate, continuation, 3);
            }
            case 4: {
                return new ResumeContinuation2(delegate, continuation, 4);
            }
            case 5: {
                return new ResumeContinuation2(delegate, continuation, 5);
            }
            case 6: {
                return new ResumeContinuation2(delegate, continuation, 6);
            }
        }
    }

    @Override
    public final Object runStep(Object result) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final DensityDelegate densityDelegate = this.delegate;
        switch (kind) {
            case 0: {
                // throwIfFailed rethrows a failed incoming result before the delegate is touched.
                AppHelpers.throwIfFailed(result);
                // The cancelled flag is set before the mutex is released.
                densityDelegate.cancelled = true;
                final EventQueue mutex = densityDelegate.mutex;
                // unlock is called, with null as owner, only while the mutex is held; a free mutex
                // is left alone.
                if (mutex.isLocked()) {
                    mutex.unlock(null);
                    return unit;
                }
                return unit;
            }
            case 1: {
                AppHelpers.throwIfFailed(result);
                densityDelegate.markFinished();
                return unit;
            }
            case 2: {
                AppHelpers.throwIfFailed(result);
                densityDelegate.markFinished();
                return unit;
            }
            case 3: {
                AppHelpers.throwIfFailed(result);
                densityDelegate.cancelled = true;
                final EventQueue mutex2 = densityDelegate.mutex;
                if (mutex2.isLocked()) {
                    mutex2.unlock(null);
                    return unit;
                }
                return unit;
            }
            case 4: {
                AppHelpers.throwIfFailed(result);
                densityDelegate.markFinished();
                return unit;
            }
            case 5: {
                AppHelpers.throwIfFailed(result);
                densityDelegate.markFinished();
                return unit;
            }
            case 6: {
                AppHelpers.throwIfFailed(result);
                densityDelegate.cancelled = true;
                final EventQueue mutex3 = densityDelegate.mutex;
                if (mutex3.isLocked()) {
                    mutex3.unlock(null);
                    return unit;
                }
                return unit;
            }
            default: {
                AppHelpers.throwIfFailed(result);
                densityDelegate.markFinished();
                return unit;
            }
        }
    }
}
