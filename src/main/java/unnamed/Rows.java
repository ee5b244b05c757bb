package unnamed;

/** A Row's remembered measure policy (IconFactory.rememberRowMeasurePolicy) under the name HypernovaUiUtils calls. */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same under the name ComposeLambda calls. */
    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return IconFactory.rememberRowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
