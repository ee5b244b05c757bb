/*
 * Continuation frame for SessionController.stopSession. On resume it stores the result, sets
 * label's sign bit, and re-enters stopSession with this frame, so the call can tell it is being
 * resumed rather than started fresh.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionController controller;

    public SuspendingContinuation3(SessionController sessionController, Continuation continuation) {
        super(continuation);
        this.controller = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionController.stopSession(this.controller, this);
    }
}
