package unnamed;

import androidx.compose.animation.core.TweenKt;

/** The easings the screens animate with: the standard curve (fast out, slow in) and a straight line. */
public final class Easings {
    public static final EasingCurve standard = TweenKt.getFastOutSlowInEasing()::transform;
    public static final EasingCurve STANDARD = standard;
    public static final EasingCurve linear = fraction -> fraction;
    /** The easings AnimationSequence's steps take (EasingPresets is Easings there): the standard curve. */
    public static final EasingCurve primary = standard;
    public static final EasingCurve secondary = standard;

    private Easings() {
    }
}
