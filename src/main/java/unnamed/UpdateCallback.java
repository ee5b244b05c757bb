package unnamed;

import androidx.compose.animation.core.TweenSpec;

/**
 * A transition's animated value takes its target and the spec it runs along (each composition): a new target is run to
 * from where the value stands; a seek sets both ends.
 */
public final class UpdateCallback {
    private UpdateCallback() {
    }

    public static void update(AnimatedTransition transition, TransitionValue value, Object initialValue, Object targetValue,
            ModifierState2 spec, Composer composer, int changed) {
        if (transition.isSeeking()) {
            value.initialValue = initialValue;
            value.targetValue = targetValue;
        } else if (!Equality.areEqual(value.targetValue, targetValue)) {
            value.initialValue = value.getValue();
            value.targetValue = targetValue;
        }
        value.spec = (TweenSpec) spec;
        value.durationMillis = value.spec == null ? 0L : value.spec.getDelay() + value.spec.getDurationMillis();
    }
}
