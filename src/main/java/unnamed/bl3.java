package unnamed;

import android.view.animation.Interpolator;

/** InterpolatorImpl under the name InsetsAnimationImpl extends. */
public class bl3 extends InterpolatorImpl {
    public bl3(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
