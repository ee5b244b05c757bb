package unnamed;

/** Gives a Column its measure policy, kept across recompositions while its arrangement and alignment stay. */
public abstract class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalBias horizontalAlignment,
                                                          Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static final ColumnMeasurePolicy rememberColumnPolicy(VerticalArrangement verticalArrangement, HorizontalBias horizontalAlignment,
                                                                 Composer composer, int changed) {
        composer.startReplaceGroup(1089876336);
        boolean argumentsChanged = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object policy = composer.rememberedValue();
        if (argumentsChanged || policy == EmptyMarker.EMPTY) {
            policy = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(policy);
        }
        composer.end(false);
        return (ColumnMeasurePolicy) policy;
    }

    /** rememberColumnPolicy under the name the share and paused pages call it by. */
    public static final ColumnMeasurePolicy rememberColumnMeasure(VerticalArrangement verticalArrangement, HorizontalBias horizontalAlignment,
                                                                  Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** rememberColumnPolicy under the name the permissions section calls it by. */
    public static final ColumnMeasurePolicy columnPolicy(VerticalArrangement verticalArrangement, HorizontalBias horizontalAlignment,
                                                         Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** rememberColumnPolicy under the name ComposeLambda4 calls it by. */
    public static final ColumnMeasurePolicy of(VerticalArrangement verticalArrangement, HorizontalBias horizontalAlignment,
                                               Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** rememberColumnPolicy under the name RetryButtonContent calls it by. */
    public static final ColumnMeasurePolicy rememberMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalBias horizontalAlignment,
                                                                  Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** The overloads for screens that type the Column's alignment as HorizontalAlignment (a HorizontalBias). */
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment,
                                                          Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, (HorizontalBias) horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy rememberColumnPolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment,
                                                           Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, (HorizontalBias) horizontalAlignment, composer, changed);
    }

    /** rememberColumnPolicy under the name the home's notice card and tab header call it by. */
    public static final ColumnMeasurePolicy rememberScheme(VerticalArrangement verticalArrangement, HorizontalBias horizontalAlignment,
                                                           Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** rememberColumnPolicy under the name the agent card calls it by. */
    public static final ColumnMeasurePolicy policy(VerticalArrangement verticalArrangement, HorizontalBias horizontalAlignment,
                                                   Composer composer, int changed) {
        return rememberColumnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
