package unnamed;

/** A Column's remembered measure policy (ColumnPolicies.rememberColumnPolicy) under the name the glasses settings call. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }
}
