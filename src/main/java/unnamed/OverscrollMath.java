package unnamed;

import android.hardware.SensorManager;
import android.view.ViewConfiguration;
import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

/** How a fling meets a stretched edge effect. */
public final class OverscrollMath {
    private OverscrollMath() {
    }

    /**
     * A fling of velocity (pixels a second, negative: towards the effect's relaxing) against an effect stretched
     * over an area of size pixels: when the fling, slowed by the platform's scroll friction, would
     * stop before it has undone the stretch, the effect takes it all (it absorbs it) and the velocity
     * is returned as consumed; a stronger fling passes on (0 consumed).
     */
    public static float consumeVelocity(EdgeEffect effect, float velocity, float size, Density density) {
        float stretched = Math.abs(EdgeEffectCompat.getDistance(effect) * size);
        float pixelsPerMetre = density.getDensity() * 160.0f * 39.37f;
        float deceleration = SensorManager.GRAVITY_EARTH * pixelsPerMetre * ViewConfiguration.getScrollFriction();
        float travel = velocity * velocity / (2.0f * deceleration);
        if (travel > stretched) {
            return 0.0f;
        }
        effect.onAbsorb(Math.round(velocity));
        return velocity;
    }
}
