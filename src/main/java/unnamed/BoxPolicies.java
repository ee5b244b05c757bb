package unnamed;

/** A Box's measure policy for an alignment (BoxLayouts.measurePolicy) under the names DateRowRenderer and ColorUtils.kt call. */
public final class BoxPolicies {
    /** An image's layout (TailscaleHelpers.ContentBadge): no children, the smallest size the constraints allow. */
    public static final MeasurePolicy EMPTY_BOX = (scope, measurables, constraints) -> scope.createLayoutWithoutOverride(
            DensityUtils.minWidth(constraints), DensityUtils.minHeight(constraints), java.util.Collections.emptyMap(), block -> kotlin.Unit.INSTANCE);

    private BoxPolicies() {
    }

    public static BoxMeasurePolicy policy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
