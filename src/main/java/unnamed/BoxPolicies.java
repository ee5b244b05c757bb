package unnamed;

/** A Box's measure policy for an alignment (BoxLayouts.measurePolicy) under the names DateRowRenderer and ColorUtils.kt call. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxMeasurePolicy policy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
