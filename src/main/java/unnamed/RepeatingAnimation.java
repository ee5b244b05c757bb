package unnamed;

import android.os.SystemClock;

/**
 * The running animation of a RepeatableAnimationSpec: the tween's rounds follow one another from its start on, so
 * it never ends by itself (its duration is infinite); the current value is the eased progress (0 to 1) of the round.
 */
public final class RepeatingAnimation implements Animation {
    public final DurationSpec spec;
    public final Easing easing;
    public final long startMillis = SystemClock.uptimeMillis();
    public final MutableFlag animationState = new MutableFlag(Boolean.TRUE);

    public RepeatingAnimation(DurationSpec spec, Easing easing) {
        this.spec = spec;
        this.easing = easing;
    }

    @Override
    public void cancel() {
        animationState.set(Boolean.FALSE);
    }

    @Override
    public void finish() {
        animationState.set(Boolean.FALSE);
    }

    @Override
    public float getCurrentValue() {
        long round = spec.durationMillis + spec.delayMillis;
        if (spec.durationMillis <= 0) return 1f;
        long inRound = (SystemClock.uptimeMillis() - startMillis) % round - spec.delayMillis;
        float fraction = Math.max(inRound, 0L) / (float) spec.durationMillis;
        return spec.easing instanceof androidx.compose.animation.core.Easing
                ? ((androidx.compose.animation.core.Easing) spec.easing).transform(fraction) : fraction;
    }

    @Override
    public long getDurationNanos() {
        return Long.MAX_VALUE;
    }

    @Override
    public MutableFlag getAnimationState() {
        return animationState;
    }
}
