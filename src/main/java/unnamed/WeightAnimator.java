/*
 * Two-argument suspend lambda. invoke builds a fresh copy bound to the received mapper and runs
 * its body at once, which maps the captured value and writes it into the shared holder.
 */
package unnamed;

import kotlin.Unit;

/**
 * Stores the mapped value of the received {@link FloatMapper} in the result holder.
 */
public final class WeightAnimator extends SuspendLambdaBase implements ContentLambda9 {
    public Object receiver;
    public final ResultHolder resultHolder;
    public final float value;

    public WeightAnimator(ResultHolder holder, float f, SuspendContinuation continuation) {
        super(2, continuation);
        this.resultHolder = holder;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatMapper mapper = (FloatMapper) obj;
        // A new instance per call keeps the receiver off this template object. The body has no
        // suspension point, so invoke returns Unit directly.
        WeightAnimator animator = (WeightAnimator) create((SuspendContinuation) obj2, mapper);
        Unit unit = Unit.INSTANCE;
        animator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object receiver) {
        WeightAnimator fn = new WeightAnimator(this.resultHolder, this.value, continuation);
        fn.receiver = receiver;
        return fn;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, before the holder is touched.
        AppHelpers.throwIfFailed(result);
        Object receiver = this.receiver;
        this.resultHolder.value = ((FloatMapper) receiver).map(this.value);
        return Unit.INSTANCE;
    }
}
