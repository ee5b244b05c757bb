/*
 * Resumption object for AgentSessionRepository.loadSessionFile: r stores the resumed value, sets
 * the top bit of label and re-enters loadSessionFile with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;

public final class SaveContinuation extends d70 {
    public Object result;
    public int label;
    public String L$0;
    public AgentSessionRepository L$1;
    public final AgentSessionRepository watchRuns;

    public SaveContinuation(AgentSessionRepository watchRuns, d70 completion) {
        super(completion);
        this.watchRuns = watchRuns;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // A COROUTINE_SUSPENDED result goes back unchanged so the caller suspends too; anything
        // else is boxed by ResultFactory.
        Serializable outcome = this.watchRuns.loadSessionFile(null, null, this);
        if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return ResultFactory.box(outcome);
    }
}
