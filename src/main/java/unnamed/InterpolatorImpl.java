package unnamed;

import android.view.animation.Interpolator;

/**
 * The state of one insets animation: which inset types it moves, its progress (fraction), the
 * interpolator that shapes that progress, its duration and its alpha.
 */
public class InterpolatorImpl {
    private final int typeMask;
    private final Interpolator interpolator;
    private final long durationMillis;
    private float fraction;
    private float alpha = 1.0f;

    public InterpolatorImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public float getAlpha() {
        return alpha;
    }

    /** The progress through the interpolator; the plain fraction when there is none. */
    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
