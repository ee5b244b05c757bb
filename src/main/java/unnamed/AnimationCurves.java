package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenKt;

/** The curves a press scale runs on (IndicatorSupport.indicatorModifier): the standard fast-out, slow-in one. */
public final class AnimationCurves {
    public static final Easing DEFAULT_CURVE = TweenKt.getFastOutSlowInEasing();

    private AnimationCurves() {
    }
}
