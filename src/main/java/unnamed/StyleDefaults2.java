package unnamed;

/** A Box's measure policy, placement and empty Box under the names the screens call them by (BoxLayouts'). */
public abstract class StyleDefaults2 {
    /**
     * A tween of durationMillis without delay (Kotlin's tween with its default-argument bits in mask): bit 4 gives the
     * standard easing, else easing is used.
     */
    public static AdSpec m0(int durationMillis, int mask, EasingCurve easing) {
        return new AdSpec(durationMillis, 0, (mask & 4) != 0 ? androidx.compose.animation.core.TweenKt.getFastOutSlowInEasing() : easing);
    }

    public static BoxMeasurePolicy resolveStyle(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxPolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy measurePolicyFor(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy measurePolicyOf(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static void StyledContainer(Modifier modifier, Composer composer, int changed) {
        BoxLayouts.StyledContainer(modifier, composer, changed);
    }

    public static void applyStyle(OffsetWriter writer, PointOffset placeable, MeasuredChild measurable, LayoutDirection direction, int width, int height, AlignmentFunction alignment) {
        BoxLayouts.applyStyle(writer, placeable, (MeasurableChild) measurable, direction, width, height, alignment);
    }
}
