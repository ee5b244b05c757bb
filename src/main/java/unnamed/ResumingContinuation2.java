/*
 * Continuation that stores the value it resumes with, sets the sign bit of label, and calls the
 * owner again with itself, so the owner's call runs again with this continuation's stored state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final Mapper2 owner;

    public ResumingContinuation2(final Mapper2 receiver, Continuation continuation) {
        super(continuation);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.call(null, this);
    }
}
