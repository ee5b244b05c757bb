package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/** AnimSpecs under the name HypernovaUiUtils' screens call. */
public final class Specs {
    private Specs() {
    }

    public static TweenSpec tween(int durationMillis, int mask, EasingCurve easing) {
        return AnimSpecs.tween(durationMillis, mask, easing);
    }

    /** A spring of the stiffness (mask 1: the default damping ratio, 1) settling within visibilityThreshold. */
    public static SpringSpec spring(float stiffness, int mask, Object visibilityThreshold) {
        return new SpringSpec(1.0f, stiffness, visibilityThreshold);
    }

    /** The key of the veil an enter or exit draws over its content (none unless a provider gives one). */
    public static final ModifierLocalKey veilLocal = new ModifierLocalKey(() -> null);
}
