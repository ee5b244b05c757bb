/*
 * Holds the suspended state of SessionController.startSession between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public d70 state;
    public Object result;
    public int label;
    public final SessionController owner;

    public ContinuationWrapper3(SessionController sessionController, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so startSession continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SessionController.startSession(this.owner, this);
    }
}
