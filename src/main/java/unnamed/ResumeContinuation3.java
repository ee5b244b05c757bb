/*
 * Continuation frame for a suspending call to owner.resume, keeping the collector, spilled locals
 * and resume label across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public RectF2 collector;
    public Object[] spilledLocals;
    public int misaligned$iv;
    public int resumeLabel;
    public Object result;
    public int resultFlags;
    public final ResumeOwner owner;

    public ResumeContinuation3(ResumeOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of resultFlags, the usual Kotlin marker of a resumed frame, comes
        // before re-entering owner.resume with this frame.
        resultFlags |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
