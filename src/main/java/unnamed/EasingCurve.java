package unnamed;

/** An animation's easing as the Java screens name its type: the fraction of time in, the progress out. */
public interface EasingCurve extends androidx.compose.animation.core.Easing {
}
