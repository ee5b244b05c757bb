/*
 * Holds one animated value and the state around it. That state is an AnimationState built from a
 * converter pair, mutable states for running and current value, a StateHolder4 (mutatorMutex), and
 * per-dimension bound vectors. animateTo, snapTo and stopAnimation all run their work through
 * StateHolder4.runWith on mutatorMutex. The converter's first mapping turns a value into a
 * FloatSeries, and its second turns a series back into a value; animateTo uses both to hand the
 * current velocity to a MessageSource session. The bound vectors are chosen from the velocity
 * vector's type at construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnimatedValueState {
    public final ScreenPair converter;
    public final AnimationState animatable;
    /** animatable under the name the frame step (StepRunner kind 0) reads it by. */
    public final AnimationState state;
    public final Object targetValue;
    public final ShadowElement valueHolder;
    public final StateFlow isRunning;
    public final StateFlow currentValue;
    public final StateHolder4 mutatorMutex;
    public final FloatSeries lowerBoundVector;
    public final FloatSeries upperBoundVector;
    public final FloatSeries lowerLimit;
    public final FloatSeries upperLimit;

    /** A float (androidx's Animatable(Float)): the float converter, settling within 0.01. */
    public AnimatedValueState(Object initialValue) {
        this(initialValue, CloseHelper.SlideInTransition, 0.01f);
    }

    public AnimatedValueState(Object initialValue, ScreenPair converter, Object targetValue, int mask) {
        // When bit 4 of mask is set, targetValue is replaced by null before delegating.
        this(initialValue, converter, (mask & 4) != 0 ? null : targetValue);
    }

    public AnimatedValueState(Object initialValue, ScreenPair converter, Object targetValue) {
        this.converter = converter;
        this.targetValue = targetValue;
        // The value lives in the AnimationState; getValue reads it through animatable.valueState
        // rather than from currentValue.
        this.animatable = new AnimationState(converter, initialValue, null, 60);
        this.state = this.animatable;
        this.isRunning = AwakeUiKt.createMutableState(Boolean.FALSE);
        this.currentValue = AwakeUiKt.createMutableState(initialValue);
        this.mutatorMutex = new StateHolder4();
        this.valueHolder = new ShadowElement(targetValue);
        boolean is1D = animatable.velocity instanceof AnimationVector1D;
        // 1D, 2D and 3D velocity vectors each get their own bound vectors from ItemUtils; any
        // other vector type gets the default pair.
        this.lowerBoundVector = is1D ? ItemUtils.lowerBound1D : (animatable.velocity instanceof Vector2DAnimation ? ItemUtils.lowerBound2D : (animatable.velocity instanceof Vector3DAnimation ? ItemUtils.lowerBound3D : ItemUtils.lowerBoundDefault));
        this.upperBoundVector = is1D ? ItemUtils.upperBound1D : (animatable.velocity instanceof Vector2DAnimation ? ItemUtils.upperBound2D : (animatable.velocity instanceof Vector3DAnimation ? ItemUtils.upperBound3D : ItemUtils.upperBoundDefault));
        // The limits are the very same bound vectors, which makes clampToBounds return its input
        // unchanged while the two stay equal.
        this.lowerLimit = this.lowerBoundVector;
        this.upperLimit = this.upperBoundVector;
    }

    public static final Object clampToBounds(AnimatedValueState value, Object state) {
        ScreenPair converter = value.converter;
        FloatSeries upperLimit = value.upperLimit;
        FloatSeries lowerLimit = value.lowerLimit;
        // Clamping runs only when a limit differs from its default bound vector, and each
        // component is checked on its own. For example, a component of 5 with limits 0 and 3
        // becomes 3. The value is rebuilt through converter.second only if some component changed;
        // otherwise the original object is returned.
        if (!Equality.areEqual(lowerLimit, value.lowerBoundVector) || !Equality.areEqual(upperLimit, value.upperBoundVector)) {
            FloatSeries vec = (FloatSeries) converter.first.map(state);
            int size = vec.size();
            boolean changed = false;
            for (int i = 0; i < size; ++i) {
                if (vec.valueAt(i) < lowerLimit.valueAt(i) || vec.valueAt(i) > upperLimit.valueAt(i)) {
                    float clamped = FloatMath.clamp(vec.valueAt(i), lowerLimit.valueAt(i), upperLimit.valueAt(i));
                    vec.set(clamped, i);
                    changed = true;
                }
            }
            if (changed) {
                return converter.second.map(vec);
            }
        }
        return state;
    }

    public static final void resetTo(AnimatedValueState value) {
        AnimationState animatable = value.animatable;
        // Clears the velocity and the frame timestamp that animateTo later reads as its start
        // time, then marks the value as not running.
        animatable.velocity.reset();
        animatable.lastFrameTimeNanos = Long.MIN_VALUE;
        value.isRunning.setValue(Boolean.FALSE);
    }

    public static Object animateTo(AnimatedValueState state, Object target, Object spec, Mapper2 onEnd, Continuation continuation, int mask) {
        // When bit 2 of mask is set, valueHolder, which wraps the constructor's targetValue, is
        // used in place of spec; bit 8 drops onEnd.
        Object resolvedSpec = (mask & 2) != 0 ? state.valueHolder : spec;
        // The velocity vector is turned into a value here and mapped back through converter.first
        // when the session is built.
        Object initialVelocity = state.converter.second.map(state.animatable.velocity);
        Mapper2 onEndCallback = (mask & 8) != 0 ? null : onEnd;
        Object currentValue = state.getValue();
        ScreenPair converter = state.converter;
        MessageSource session = new MessageSource(resolvedSpec, converter, currentValue, target, (FloatSeries) converter.first.map(initialVelocity));
        long startTime = state.animatable.lastFrameTimeNanos;
        // The run goes through the same runWith on mutatorMutex that snapTo and stopAnimation use.
        return StateHolder4.runWith(state.mutatorMutex, new RunSessionCoroutine(state, initialVelocity, session, startTime, onEndCallback, null), continuation);
    }

    public Object getValue() {
        return this.animatable.valueState.getValue();
    }

    /** The value under the name the stats galaxy (SkyScene's pulse) reads. */
    public Object getCurrent() {
        return getValue();
    }

    public final Object snapTo(Continuation continuation, Object target) {
        Object result = StateHolder4.runWith(this.mutatorMutex, new SnapBlock(this, target, null), continuation);
        // A suspension marker is passed up unchanged; any other completion is reported as Unit.
        return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object stopAnimation(SuspendLambda e) {
        Object result = StateHolder4.runWith(this.mutatorMutex, new StopAnimationBlock(this, null, 4), e);
        return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
