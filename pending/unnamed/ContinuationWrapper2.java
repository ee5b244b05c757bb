/*
 * Resumption frame for NestedScrollDelegate.dispatchPreFling. It keeps the value the suspended
 * call resumed with, sets the top bit of resumeState, and calls dispatchPreFling again with 0L and
 * itself as the frame.
 */
package unnamed;

public final class ContinuationWrapper2 extends SuspendFrame {
    public Object result;
    public int resumeState;
    public final NestedScrollDelegate owner;

    public ContinuationWrapper2(NestedScrollDelegate nestedScrollDelegate, SuspendFrame completion) {
        super(completion);
        this.owner = nestedScrollDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.dispatchPreFling(0L, this);
    }
}
