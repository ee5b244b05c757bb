package unnamed;

/** A Column's remembered measure policy (ColorScheme.measurePolicy) under the name HypernovaUiUtils calls. */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColorScheme.measurePolicy(arrangement, (HorizontalBias) alignment, composer, changed);
    }
}
