/*
 * Holds the suspension state for SessionUiKt.scrollToLatest, which is re-entered with this object
 * in order to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public RequestParams outerFlow;
    public int stateLabel;
    public boolean savedFlag;
    public Object result;
    public int suspendState;

    public SuspendContinuation17(Continuation target) {
        super(target);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of suspendState marks the call as a resumption before
        // scrollToLatest is re-entered.
        this.suspendState |= Integer.MIN_VALUE;
        return SessionUiKt.scrollToLatest(null, 0, false, this);
    }
}
