/*
 * Resumption state for AgentSessionRepository.resolveEndpoint: invokeSuspend stores the resumed
 * value in input, sets the sign bit of continuationFlags and calls resolveEndpoint again with
 * null, null, false and this object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextContinuation extends ContinuationImpl {
    /**
     * text, partial and flagged are not written anywhere in this class.
     */
    public String text;
    public String partial;
    public boolean flagged;
    public Object input;
    public int continuationFlags;
    public final AgentSessionRepository owner;

    public TextContinuation(AgentSessionRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        Object resolve = this.owner.resolveEndpoint(null, null, false, this);
        if (resolve == CoroutineSingletons.COROUTINE_SUSPENDED) return resolve;
        return ResultFactory.box(resolve);
    }
}
