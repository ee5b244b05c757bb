package unnamed;

/** A Box's measure policy and the empty Box (BoxLayouts') under the names some screens call them by. */
public abstract class Boxes {
    public static BoxMeasurePolicy boxPolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return StyleDefaults2.resolveStyle(alignment, propagateMinConstraints);
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxLayouts.StyledContainer(modifier, composer, changed);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        render(modifier, composer, changed);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        render(modifier, composer, changed);
    }
}
