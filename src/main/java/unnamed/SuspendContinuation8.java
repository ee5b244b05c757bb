/*
 * The saved frame for FrameAwaiter.awaitFrame. Resuming it stores the result, flags the label, and
 * calls awaitFrame again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {

    public final FrameAwaiter owner;
    public Mapper2 source;
    public Object result;
    public int label;

    public SuspendContinuation8(FrameAwaiter awaiter, Continuation c) {
        super(c);
        this.owner = awaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells awaitFrame it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitFrame(null, this);
    }
}
