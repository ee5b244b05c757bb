/*
 * A two-argument suspend lambda: invoke uses create to make a copy bound to the given
 * continuation, then runs its body at once, which snaps the offset to target with no animation.
 */
package unnamed;

import kotlin.Unit;

/** Moves ActionLambda's drag offset (an fc) to its target, launched in the drag's scope. */
public final class OffsetSnapTask extends SuspendLambdaBase implements ContentLambda9 {
    public final fc offset;
    public final float target;

    public OffsetSnapTask(fc offset, float target, SuspendContinuation continuation) {
        super(2, continuation);
        this.offset = offset;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OffsetSnapTask) create((SuspendContinuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object receiver) {
        return new OffsetSnapTask(this.offset, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown here, so the snap only happens on a normal resume.
        AppHelpers.throwIfFailed(result);
        this.offset.snapTo(this.target);
        return Unit.INSTANCE;
    }
}
