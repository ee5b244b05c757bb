/*
 * Resumption object for a suspended DemoBackend.scheduleUpdate call: r records the resumed value,
 * sets the top bit of label, and calls scheduleUpdate again with itself, passing a suspension
 * marker up unchanged and boxing any finished result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReadContinuation extends d70 {
    public Object result;
    public int label;
    public String L$0;
    public boolean Z$0;
    public final DemoBackend watchRuns;

    public ReadContinuation(DemoBackend watchRuns, d70 completion) {
        super(completion);
        this.watchRuns = watchRuns;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.watchRuns.scheduleUpdate(null, false, this);
        if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return ResultFactory.box(outcome);
    }
}
