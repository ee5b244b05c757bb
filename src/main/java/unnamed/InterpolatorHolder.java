/*
 * Picks an animation backend by API level: level 30 and up wraps the result of
 * ApiHelper.createAnimation, and older levels pass the same three values to
 * LegacyInterpolatorImpl.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorHolder {
    public InterpolatorImpl impl;

    public InterpolatorHolder(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationImpl(ApiHelper.createAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new LegacyInterpolatorImpl(typeMask, interpolator, durationMillis);
        }
    }
}
