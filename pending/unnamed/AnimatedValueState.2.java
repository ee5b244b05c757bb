package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * AnimatedValueState's animation runs (animateTo, snapTo, stopAnimation), moved out of AnimatedValueState unchanged:
 * nothing constructs an AnimatedValueState (the carried animatable) and nothing that is built calls these (their
 * callers, FloatInvokeCoroutine's snap and StepRunner.2's clamp, are built by nothing), and the steps they stand on
 * (MessageSource, RunSessionCoroutine, SnapBlock, StopAnimationBlock) exist nowhere else. They wait here.
 */
final class AnimatedValueStatePart2 {
    public static Object animateTo(AnimatedValueState state, Object target, AnimationSpec spec, Mapper2 onEnd, Continuation continuation, int mask) {
        // Bit 2 of mask substitutes valueHolder as the spec, and bit 8 drops onEnd.
        AnimationSpec resolvedSpec = (mask & 2) != 0 ? state.valueHolder : spec;
        Object initialVelocity = state.converter.second.map(state.animatable.velocity);
        Mapper2 onEndCallback = (mask & 8) != 0 ? null : onEnd;
        Object currentValue = state.getValue();
        ScreenPair converter = state.converter;
        MessageSource session = new MessageSource(resolvedSpec, converter, currentValue, target, (FloatSeries) converter.first.map(initialVelocity));
        long startTime = state.animatable.lastFrameTimeNanos;
        // animateTo, snapTo and stopAnimation all run through runWith on the same mutatorMutex.
        return StateHolder4.runWith(state.mutatorMutex, new RunSessionCoroutine(state, initialVelocity, session, startTime, onEndCallback, null), continuation);
    }

    public final Object snapTo(Continuation continuation, Object target) {
        Object result = StateHolder4.runWith(this.mutatorMutex, new SnapBlock(this, target, null), continuation);
        // The suspend marker passes through so the caller suspends. Any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object stopAnimation(IndexedItem e) {
        Object result = StateHolder4.runWith(this.mutatorMutex, new StopAnimationBlock(this, null, 4), e);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
