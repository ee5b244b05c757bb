package unnamed;

/**
 * Raises a child's minimum size constraints and its intrinsic sizes to floors taken from two
 * fields, and leaves the maximum constraints unchanged. The minWidth field sets the width floor
 * and the maxWidth field sets the height floor, and a NaN field means no floor. measure only
 * raises a minimum that the incoming constraints leave at zero, and the node reports the measured
 * child's own size.
 */
public final class MinMaxSizeNode extends ModifierHost implements IntrinsicSizeMeasurer {
    public float minWidth;
    public float maxWidth;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        int maxIntrinsicHeight = measurable.k0(i);
        // The floor is 0 for a NaN maxWidth, otherwise e0 of maxWidth. The larger of the child's
        // intrinsic height and the floor is returned, so with a floor of 40 a child value of 25
        // returns 40.
        int floor;
        if (!Float.isNaN(this.maxWidth)) {
            floor = intrinsicMeasureScope.e0(this.maxWidth);
        } else {
            floor = 0;
        }
        if (maxIntrinsicHeight < floor) {
            return floor;
        }
        return maxIntrinsicHeight;
    }

    @Override
    public final TextSource measure(LayoutFactory layoutFactory, MeasurableChild measurable, long constraints) {
        boolean noMinWidth = Float.isNaN(this.minWidth);
        int lowerBound = 0;
        int minWidthPx;
        // A nonzero incoming minimum width is kept as it is. Otherwise e0 of minWidth is clamped
        // into the range 0 to the constraint's max width: with a max of 80, an e0 result of 96
        // yields 80 and an e0 result of -5 yields 0.
        if (!noMinWidth && DensityUtils.minWidth(constraints) == 0) {
            int px = layoutFactory.e0(this.minWidth);
            minWidthPx = DensityUtils.maxWidth(constraints);
            if (px < 0) {
                px = 0;
            }
            if (px <= minWidthPx) {
                minWidthPx = px;
            }
        } else {
            minWidthPx = DensityUtils.minWidth(constraints);
        }
        int maxWidthPx = DensityUtils.maxWidth(constraints);
        int minHeightPx;
        // Applies the same clamp to the height minimum, driven by the maxWidth field and bounded
        // by the constraint's max height. lowerBound stays 0 when e0 is negative.
        if (!Float.isNaN(this.maxWidth) && DensityUtils.minHeight(constraints) == 0) {
            int px = layoutFactory.e0(this.maxWidth);
            minHeightPx = DensityUtils.maxHeight(constraints);
            if (px >= 0) {
                lowerBound = px;
            }
            if (lowerBound <= minHeightPx) {
                minHeightPx = lowerBound;
            }
        } else {
            minHeightPx = DensityUtils.minHeight(constraints);
        }
        PointOffset measure = measurable.e(SizeUtil.constraints(minWidthPx, maxWidthPx, minHeightPx, DensityUtils.maxHeight(constraints)));
        int width = measure.width;
        int height = measure.height;
        LayoutActionFunction placement = new LayoutActionFunction(measure, 11);
        return layoutFactory.createLayoutWithoutOverride(width, height, dj0.f, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        int maxIntrinsicWidth = measurable.j0(i);
        // Uses the same floor rule as the height intrinsics, but with minWidth, and
        // minIntrinsicWidth below follows it too.
        int floor;
        if (!Float.isNaN(this.minWidth)) {
            floor = intrinsicMeasureScope.e0(this.minWidth);
        } else {
            floor = 0;
        }
        if (maxIntrinsicWidth < floor) {
            return floor;
        }
        return maxIntrinsicWidth;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        int minIntrinsicWidth = measurable.W(i);
        int floor;
        if (!Float.isNaN(this.minWidth)) {
            floor = intrinsicMeasureScope.e0(this.minWidth);
        } else {
            floor = 0;
        }
        if (minIntrinsicWidth < floor) {
            return floor;
        }
        return minIntrinsicWidth;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        int minIntrinsicHeight = measurable.f(i);
        int floor;
        if (!Float.isNaN(this.maxWidth)) {
            floor = intrinsicMeasureScope.e0(this.maxWidth);
        } else {
            floor = 0;
        }
        if (minIntrinsicHeight < floor) {
            return floor;
        }
        return minIntrinsicHeight;
    }
}
