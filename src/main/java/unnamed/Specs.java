package unnamed;

import androidx.compose.animation.core.TweenSpec;

/** AnimSpecs under the name HypernovaUiUtils' screens call. */
public final class Specs {
    private Specs() {
    }

    public static TweenSpec tween(int durationMillis, int mask, EasingCurve easing) {
        return AnimSpecs.tween(durationMillis, mask, easing);
    }
}
