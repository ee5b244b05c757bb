package unnamed;

/**
 * A Box as the Java screens call it: its measure policy for an alignment (BoxLayouts.resolveStyle)
 * and an empty Box of the modifier's size (BoxLayouts.StyledContainer).
 */
public final class Box {
    private Box() {
    }

    public static BoxMeasurePolicy measurePolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy resolveStyle(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy rememberPolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxLayouts.StyledContainer(modifier, composer, changed);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxLayouts.StyledContainer(modifier, composer, changed);
    }
}
