/*
 * Resume frame for processPendingItems. invokeSuspend stores the incoming result and sets the sign
 * bit of label. It then re-enters processPendingItems with itself as the continuation, so the call
 * picks up at its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScreenContentContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public Flag channel;
    public FlowType flow;
    public CoroutineScopeHolder scope;

    public ScreenContentContinuation(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeSessionUi.processPendingItems(null, null, null, null, this);
    }
}
