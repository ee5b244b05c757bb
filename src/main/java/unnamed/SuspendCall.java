/*
 * A continuation frame for a suspending call made through SuspendDispatch. On resume it stores the
 * result, marks itself as resuming, and re-enters the owner's invoke with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCall extends ContinuationImpl {
    public SuspendDispatch dispatch;
    public Object result;
    public int state;
    public Object previous;
    public final SuspendDispatch owner;

    public SuspendCall(SuspendDispatch lambda, Continuation completion) {
        super(completion);
        this.owner = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of state tells the re-entered invoke that this frame is resuming
        // rather than starting.
        this.state |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
