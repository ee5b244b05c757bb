/*
 * Resumes by calling tg0.f(null, 0L, null, this) with itself as the continuation, and returns that
 * call's result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;

    public ContentLambda9 block;
    public MutableValueHolder holder;
    public AttachmentRepository repository;
    public CoroutineScopeHolder scope;
    public i92 change;
    public float scale;

    public RetryContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, so the continuation is seen as resumed.
        this.label |= Integer.MIN_VALUE;
        return tg0.f(null, 0L, null, this);
    }
}
