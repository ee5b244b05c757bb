/*
 * Continuation frame: invokeSuspend saves the resumed result, sets label's sign bit, and reenters
 * awaitResume with this frame.
 */
package unnamed;

public final class ResumeState extends SuspendFrame {
    public StepState step;
    public PendingJob pendingJob;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Equality.awaitResume(null, this);
    }

    public ResumeState(ResumeTarget resumeTarget) {
        super(resumeTarget);
    }
}
