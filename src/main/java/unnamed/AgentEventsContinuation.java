/*
 * Resumes a suspended loadAgentEvents call: invokeSuspend records the result and re-enters the
 * repository method with this frame as its continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AgentEventsContinuation extends SuspendFrame {
    public String key;
    public AgentLoadState state;
    public Object result;
    public int label;
    public final AgentSessionRepository repository;

    public AgentEventsContinuation(final AgentSessionRepository repository, final SuspendFrame continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry, the Kotlin coroutine convention that makes
        // the called method reuse this existing frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.repository.loadAgentEvents(null, null, this);
        // A suspension marker is returned unwrapped. Any other outcome is boxed as a
        // Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultFactory.box(outcome);
    }
}
