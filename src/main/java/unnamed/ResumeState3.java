/*
 * Continuation frame for a suspending Dimens.animateTo call, keeping its result, state bits and
 * locals between suspensions.
 */
package unnamed;

public final class ResumeState3 extends SuspendFrame {
    public Object result;
    public int stateBits;
    public float progress;
    public ScopeHandle scope;
    public FlowSource flow;

    public ResumeState3(ResumeTarget resumeTarget) {
        super(resumeTarget);
    }

    @Override // unnamed.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters animateTo with this frame as its last argument so the suspended call
        // continues.
        return Dimens.animateTo(null, 0.0f, null, null, null, this);
    }
}
