package unnamed;

/** A Column's measure policy (ColorScheme.measurePolicy) under the holder name ComposableContent2 calls. */
public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColorScheme.measurePolicy(arrangement, alignment, composer, changed);
    }
}
