package unnamed;

/** The Column measure policy under the holder name the back bar calls it from. */
public final class JobCaptureKt {
    private JobCaptureKt() {
    }

    /** ColumnPolicies.rememberColumnPolicy. */
    public static ColumnMeasurePolicy createColumnMeasurePolicy(VerticalSpacing arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }
}
