package unnamed;

/** A Column's remembered measure policy (ColumnPolicies.rememberColumnPolicy) under the name the time editor calls. */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static ColumnMeasurePolicy create(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }
}
