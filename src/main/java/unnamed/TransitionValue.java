package unnamed;

import androidx.compose.animation.core.TweenKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * A float a transition animates (the carried Crossfade's alpha of one state): from its initial value to its target along
 * the segment's tween while the transition runs, its target when it stands. Continuation2 12 adds it to the transition's
 * values (eb3.j), whose longest duration decides when the run ends.
 */
public final class TransitionValue extends cb3 {
    public final Transition transition;
    public final VectorConverter converter;
    public final ValueVector velocity;
    public Object initialValue;
    public Object targetValue;
    public TweenSpec spec;

    public TransitionValue(AnimatedTransition transition, Object initialValue, ValueVector velocity, VectorConverter converter) {
        this.transition = (Transition) transition;
        this.initialValue = initialValue;
        this.targetValue = initialValue;
        this.velocity = velocity;
        this.converter = converter;
    }

    /** The value at the transition's play time; reading it in a composition composes it again each frame of the run. */
    public Object getValue() {
        transition.frameTime.getValue();
        if (!transition.isRunning() || spec == null) {
            return targetValue;
        }
        float fraction = TweenKt.fractionAt(spec, (float) transition.playTimeMillis());
        if (fraction >= 1.0f) {
            return targetValue;
        }
        float from = ((ValueVector) converter.toVector.map(initialValue)).value;
        float to = ((ValueVector) converter.toVector.map(targetValue)).value;
        return converter.fromVector.map(new ValueVector(from + (to - from) * spec.getEasing().transform(fraction)));
    }
}
