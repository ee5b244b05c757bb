package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** A tween (StyleDefaults2.m0), under the name ChatSessionPanel types its enter and exit tweens by. */
public final class AdSpec extends TweenSpec<Object> {

    public AdSpec(int durationMillis, int delay, Easing easing) {
        super(durationMillis, delay, easing);
    }
}
