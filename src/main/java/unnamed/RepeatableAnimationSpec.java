/*
 * Wraps a LayoutSpecFactory for endless repetition. The constructor rejects a spec whose columns
 * and rows are both zero. toAnimation ignores animationState and builds a RepeatingAnimation from
 * columns, rows, alignment and easing. Equality compares spec by equals and easing by reference.
 */
package unnamed;

/**
 * An animation spec that repeats [spec] indefinitely. A [spec] whose first two
 * durations are both zero is rejected.
 */
public final class RepeatableAnimationSpec implements AnimationSpec {
    public final LayoutSpecFactory spec;
    public final Easing easing;

    public RepeatableAnimationSpec(LayoutSpecFactory spec, Easing easing) {
        this.spec = spec;
        this.easing = easing;
        // Passes when either value is nonzero: (0,5) is accepted and (0,0) fails.
        if (spec.columns != 0 || spec.rows != 0) {
        } else {
            Logger2.fail("Animation to be infinitely repeated cannot have a 0-duration");
            // If fail returns, throw null raises a NullPointerException, so construction never
            // completes for (0,0).
            throw null;
        }
    }

	@Override
    public final Animation toAnimation(ScreenPair animationState) {
        return new RepeatingAnimation(new DurationSpec(spec.columns, spec.rows, spec.alignment), easing);
    }

	@Override
    public final boolean equals(Object other) {
        if (!(other instanceof RepeatableAnimationSpec)) return false;
        // easing uses ==, so two equal but distinct easing objects make the specs unequal.
        return ((RepeatableAnimationSpec)other).spec.equals(spec)
			    && ((RepeatableAnimationSpec)other).easing == easing;
    }

	@Override
    public final int hashCode() {
        int result = spec.hashCode();
        // Long.hashCode(0L) is 0, so the result is 31*(31*spec hash + easing hash).
        result = 31 * (31 * result + easing.hashCode()) + Long.hashCode(0L);
        return result;
    }
}
