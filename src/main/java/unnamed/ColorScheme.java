package unnamed;

/** A Column's remembered measure policy under the names the screens call it by (ColumnPolicies'). */
public abstract class ColorScheme {
    public static ColumnMeasurePolicy columnPolicy(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }

    /** A Box's policy (its content at the alignment), as SettingsContentLambda's status box calls it by the column's name. */
    public static MeasurePolicy columnPolicy(AlignmentFunction alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxLayouts.resolveStyle(alignment, propagateMinConstraints);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }

    /** The card body's Column, whose caller names its top arrangement by the top alignment (Alignment.top). */
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalBiasAlignment top, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(Arrangements.top, alignment, composer, changed);
    }

    /** The same policy for an arrangement the screen holds under its column name (ColumnArrangement). */
    public static ColumnMeasurePolicy columnMeasurePolicy(ColumnArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy((VerticalArrangement) arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }

    /** The same, for the screens that type the alignment as a HorizontalAlignment (HorizontalBias is the one there is). */
    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, (HorizontalBias) alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rememberColumnPolicy(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rememberColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy create(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return ColumnPolicies.rememberColumnPolicy(arrangement, alignment, composer, changed);
    }
}
