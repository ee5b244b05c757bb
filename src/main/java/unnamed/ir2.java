/*
 * Drives a suspended block step by step as a pull iterator. hasNext resumes the stored step h
 * until the block calls yield (one buffered value, READY) or yieldAll (a nested iterator, MANY
 * states); each of these stores the next step and suspends. next hands out the buffered value or
 * the nested iterator's next element. resumeWith marks DONE once the block finishes, so h must
 * hold the block's first step before the first hasNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

/**
 * An iterator whose elements a suspend block yields (Kotlin's iterator { } builder; UtilsKt.newStateHolder makes one):
 * h is the block's next step, which hasNext resumes until the block yields a value or ends. The block is its receiver,
 * and it is the block's completion.
 */
public final class ir2 extends SequenceScope implements Iterator, Continuation {
    private static final int NOT_READY = 0;
    private static final int MANY_NOT_READY = 1;
    private static final int MANY_READY = 2;
    private static final int READY = 3;
    private static final int DONE = 4;
    private static final int FAILED = 5;

    public Continuation h;
    private int state;
    private Object nextValue;
    private Iterator nextIterator;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    // A nested iterator is drained here without resuming the block; the block only
                    // resumes once it runs out.
                    if (nextIterator.hasNext()) {
                        state = MANY_READY;
                        return true;
                    }
                    nextIterator = null;
                    break;
                case DONE:
                    return false;
                case READY:
                case MANY_READY:
                    return true;
                default:
                    throw exceptionalState();
            }
            // FAILED is set before resuming, so a block that throws instead of yielding or ending
            // leaves the iterator failing with IllegalStateException. Clearing h means a step is
            // never resumed twice.
            state = FAILED;
            Continuation step = h;
            h = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Once hasNext returns true the state is READY or MANY_READY, so this recursion
                // goes at most one level deeper.
                return next();
            case MANY_READY:
                state = MANY_NOT_READY;
                return nextIterator.next();
            case READY:
                state = NOT_READY;
                Object result = nextValue;
                nextValue = null;
                return result;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        // Reading past the end gives NoSuchElementException; FAILED or any other state gives
        // IllegalStateException.
        if (state == DONE) {
            return new NoSuchElementException();
        }
        return new IllegalStateException("Unexpected state of the iterator: " + state);
    }

    @Override
    public Object yield(Object value, Continuation continuation) {
        nextValue = value;
        state = READY;
        h = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator iterator, Continuation continuation) {
        // An empty iterator returns at once without suspending, so the block carries on and
        // MANY_NOT_READY always starts with an element.
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        state = MANY_NOT_READY;
        h = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void resumeWith(Object result) {
        // A block that ended with an exception rethrows it out of the hasNext that resumed it.
        ResultKt.throwOnFailure(result);
        state = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
