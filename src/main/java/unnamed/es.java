package unnamed;

/** A Box's steps under the short name some screens call them by: d its measure policy, a an empty Box. */
public final class es {
    private es() {
    }

    public static MeasurePolicy d(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxLayouts.StyledContainer(modifier, composer, changed);
    }
}
