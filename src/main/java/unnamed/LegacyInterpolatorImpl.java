package unnamed;

import android.view.animation.Interpolator;

/** The insets animation state below API 30, where no platform animation exists to wrap. */
public final class LegacyInterpolatorImpl extends InterpolatorImpl {
    public LegacyInterpolatorImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
