/*
 * Resumption frame for TaskRunner.run. r stores the delivered result and sets the top bit of
 * resultState, then calls outer.run again with this frame so the run can continue from where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends d70 {
    public TaskRunner owner;
    public Object result;
    public int resultState;
    public Object savedState;
    public final TaskRunner outer;

    public SuspendContinuation7(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.outer = taskRunner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.run(null, this);
    }
}
