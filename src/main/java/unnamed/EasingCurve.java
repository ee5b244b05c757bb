package unnamed;

/**
 * An animation's easing as the Java screens name its type: the fraction of time in, the progress out.
 * vh0 is the first commit's name for an easing's type (LayoutSpecFactory's, ColorUtils.tweenSpec's).
 */
public interface EasingCurve extends androidx.compose.animation.core.Easing, vh0 {
}
