/*
 * Measures and places children in a vertical column, with height as the main axis and width as the
 * cross axis. measure hands the constraints, the arrangement's spacing rounded to pixels and the
 * children to MeasuringUtils.measureLinear, together with this policy. The axis accessors,
 * createConstraints, placeChildren and measureAndPlace supply the column-specific pieces. The four
 * intrinsic methods estimate sizes without a full measure pass and share one rule for weighted
 * children: a child whose span segment value is positive gets height in proportion to its weight,
 * and negative weights are skipped.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, LinearMeasurePolicy, p10, ColumnPolicy, ColumnLayoutPolicy, MeasurePolicy2 {

    public final VerticalArrangement verticalArrangement;

    public final HorizontalBias horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement vertical, HorizontalBias horizontal) {
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
    }

    @Override
    public final TextSource measure(
            LayoutFactory measureScope,
            List list,
            long constraints
    ) {

        // Main-axis bounds (height) are passed before cross-axis bounds (width), and a fresh
        // placeable array sized to the child list is passed for the range 0 to list.size().
        return MeasuringUtils.measureLinear(
                this,
                DensityUtils.minHeight(constraints),
                DensityUtils.maxHeight(constraints),
                DensityUtils.minWidth(constraints),
                DensityUtils.maxWidth(constraints),
                measureScope.roundToPx(verticalArrangement.getSpacing()),
                measureScope,
                list,
                new PointOffset[list.size()],
                0,
                list.size(), null, 0
        );
    }

    @Override
    public final TextSource measureAndPlace(
            PointOffset[] array,
            LayoutFactory measureScope,
            int[] crossAxisSizes,
            int mainAxisLayoutSize,
            int crossAxisLayoutSize,
            int[] mainAxisPositions,
            int lineIndex,
            int startIndex,
            int endIndex
    ) {

        // The layout is sized with width crossAxisLayoutSize and height mainAxisLayoutSize and has
        // no alignment lines. Its placement block is built from the placeables, this policy and
        // the cross-axis sizes.
        return measureScope.createLayoutWithoutOverride(crossAxisLayoutSize, mainAxisLayoutSize, MapsKt.emptyMap(),
                new ColumnMeasureBlock(array, this, crossAxisLayoutSize, measureScope, crossAxisSizes));

    }

    @Override
    public final int minIntrinsicHeight(Density factory, List list, int i) {

        int chunk = factory.roundToPx(
                this.verticalArrangement.getSpacing()
        );

        // An empty column has zero height, and returning here also keeps the spacing term below
        // from going negative, since size - 1 would be -1.
        if (list.isEmpty()) {
            return 0;
        }

        int totalSpan = 0;
        int maxWeightedSize = 0;
        float weightSum = 0f;

        int index = 0;
        int size = list.size();

        while (index < size) {

            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(index);

            float weight = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(intrinsicMeasurable));
            int childSize = intrinsicMeasurable.minIntrinsicHeight(i);

            // Unweighted children add their full height. For weighted children, the column must be
            // tall enough that each one gets its own height when the weighted space is split by
            // weight, so the largest height-per-weight ratio is kept and later multiplied by the
            // total weight. Example: an unweighted child of 40, weight 1 at 30 and weight 2 at 50
            // give ratios 30 and 25, so 40 + 30*3 = 130, plus 8*2 spacing = 146.
            if (weight == 0.0f) {
                totalSpan += childSize;
            } else if (weight > 0.0f) {
                weightSum += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(((float) childSize) / weight));
            }
            index++;

        }
        int total = totalSpan + Math.round(((float) maxWeightedSize) * weightSum);

        return total + (chunk * (list.size() - 1));
    }

    @Override
    public final int minIntrinsicWidth(Density factory, List list, int i) {

        int chunk = factory.roundToPx(
                this.verticalArrangement.getSpacing()
        );

        if (list.isEmpty()) {
            return 0;
        }

        // The available height i is first reduced by the gaps between children, capped at i so the
        // remainder never goes negative. Integer.MAX_VALUE means unbounded and is carried through
        // unchanged below.
        int occupiedSpace = Math.min(chunk * (list.size() - 1), i);

        int index = 0;
        int size = list.size();
        int max = 0;
        float weightSum = 0f;

        while (index < size) {

            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(index);

            float weight = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(intrinsicMeasurable));

            // Unweighted children are measured first, in list order, each taking at most the
            // height still left, and their width is asked at that height. Weighted children only
            // add to weightSum here, so they get whatever the unweighted ones leave, regardless of
            // their position in the list.
            if (weight == 0.0f) {

                int availableHeight = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - occupiedSpace;

                int height = Math.min(intrinsicMeasurable.minIntrinsicHeight(Integer.MAX_VALUE), availableHeight);

                occupiedSpace += height;

                int width = intrinsicMeasurable.minIntrinsicWidth(height);

                max = Math.max(max, width);

            } else if (weight > 0.0f) {
                weightSum += weight;
            }
            index++;
        }

        int hh;
        if (weightSum == 0.0f) {
            hh = 0;
        } else if (i == Integer.MAX_VALUE) {
            hh = Integer.MAX_VALUE;
        } else {
            // Each unit of weight receives remaining / weightSum pixels. Example: with i = 200,
            // two gaps of 8 and one unweighted child 40 tall, 200 - 16 - 40 = 144 remains; with
            // weights 1 and 3, hh = 36, so those children are asked for their width at 36 and at
            // 108.
            int remaining = Math.max(i - occupiedSpace, 0);
            hh = Math.round(remaining / weightSum);
        }

        int index2 = 0;
        int size2 = list.size();

        while (index2 < size2) {

            IntrinsicMeasurable intrinsicMeasurable2 = (IntrinsicMeasurable) list.get(index2);
            float weight = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(intrinsicMeasurable2));

            if (weight > 0.0f) {

                int hh2 = hh == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(hh * weight);

                int width = intrinsicMeasurable2.minIntrinsicWidth(hh2);

                max = Math.max(max, width);
            }
            index2++;
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(Density factory, List list, int i) {

        int chunk = factory.roundToPx(
                this.verticalArrangement.getSpacing());

        if (list.isEmpty()) {
            return 0;
        }

        int totalSpan = 0;
        int maxWeightedSize = 0;
        float weightSum = 0f;

        int index = 0;
        int size = list.size();

        while (index < size) {

            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(index);

            float weight = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(intrinsicMeasurable));
            // Same accumulation as minIntrinsicHeight, but using each child's max intrinsic
            // height.
            int childSize = intrinsicMeasurable.maxIntrinsicHeight(i);

            if (weight == 0.0f) {
                totalSpan += childSize;
            } else if (weight > 0.0f) {
                weightSum += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(((float) childSize) / weight));
            }
            index++;

        }
        int total = totalSpan + Math.round(((float) maxWeightedSize) * weightSum);
        return total + (chunk * (list.size() - 1));
    }

    @Override
    public final int maxIntrinsicWidth(Density factory, List list, int i) {

        int chunk = factory.roundToPx(
                this.verticalArrangement.getSpacing());

        if (list.isEmpty()) {
            return 0;
        }

        int occupiedSpace = Math.min(chunk * (list.size() - 1), i);

        int index = 0;
        int size = list.size();
        float weightSum = 0f;
        int max = 0;

        while (index < size) {

            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) list.get(index);

            float weight = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(intrinsicMeasurable));

            if (weight == 0.0f) {

                int availableHeight = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - occupiedSpace;

                // Heights are still taken from minIntrinsicHeight here, so only the width query
                // differs from minIntrinsicWidth.
                int height = Math.min(intrinsicMeasurable.minIntrinsicHeight(Integer.MAX_VALUE), availableHeight);

                occupiedSpace += height;

                int width = intrinsicMeasurable.maxIntrinsicWidth(height);

                max = Math.max(max, width);

            } else if (weight > 0.0f) {
                weightSum += weight;
            }
            index++;
        }

        int hh;
        if (weightSum == 0.0f) {
            hh = 0;
        } else if (i == Integer.MAX_VALUE) {
            hh = Integer.MAX_VALUE;
        } else {
            int remaining = Math.max(i - occupiedSpace, 0);
            hh = Math.round(remaining / weightSum);
        }

        int index2 = 0;
        int size2 = list.size();

        while (index2 < size2) {
            IntrinsicMeasurable intrinsicMeasurable2 = (IntrinsicMeasurable) list.get(index2);
            float weight = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(intrinsicMeasurable2));

            if (weight > 0.0f) {

                int hh2 = hh == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(hh * weight);

                max = Math.max(max, intrinsicMeasurable2.maxIntrinsicWidth(hh2));
            }
            index2++;
        }
        return max;
    }

    @Override
    public final int mainAxisSize(PointOffset placeable) {
        return placeable.height;
    }

    @Override
    public final int crossAxisSize(PointOffset placeable) {
        return placeable.width;
    }

    @Override
    public final void placeChildren(int i, LayoutFactory measureScope, int[] sizes, int[] outPositions) {

        verticalArrangement.arrange(i, measureScope, sizes, outPositions);
    }

    @Override
    public final long createConstraints(
            int minHeight,
            int maxHeight,
            int maxWidth,
            boolean flag
    ) {

        // Children get width 0..maxWidth and height minHeight..maxHeight; flag selects
        // SizeUtil.fitPrioritizingHeight instead of plain constraints for the same bounds.
        if (!flag) {
            return SizeUtil.constraints(0, maxWidth, minHeight, maxHeight);
        }
        return SizeUtil.fitPrioritizingHeight(0, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final int hashCode() {
        // Combines the arrangement hash times 31 with the float hash of the horizontal alignment's
        // bias.
        int i = verticalArrangement.hashCode() * 31;
        return Float.hashCode(horizontalAlignment.bias) + i;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }

        ColumnMeasurePolicy vertical = (ColumnMeasurePolicy) obj;

        vertical.getClass();
        return this.verticalArrangement.equals(vertical.verticalArrangement) &&
                this.horizontalAlignment.equals(vertical.horizontalAlignment);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }

}
