/*
 * Resumption object for AgentSessionRepository.fetchModels: r saves the resumed value, sets the
 * top bit of label and calls fetchModels with itself, returning COROUTINE_SUSPENDED unchanged and
 * boxing any other outcome through ResultFactory.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WriteContinuation extends d70 {
    public Object result;
    public int label;
    public ModelsRequest L$0;
    public final AgentSessionRepository watchRuns;

    public WriteContinuation(AgentSessionRepository watchRuns, d70 completion) {
        super(completion);
        this.watchRuns = watchRuns;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.watchRuns.fetchModels(this);
        if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return ResultFactory.box(outcome);
    }
}
