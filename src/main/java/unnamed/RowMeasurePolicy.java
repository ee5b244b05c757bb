/*
 * Lays out children in a horizontal row. measure hands the incoming constraints and the
 * arrangement's spacing in pixels to MeasuringUtils.measureLinear, placeChildren lets the
 * arrangement compute x positions, and the four intrinsic methods estimate sizes without a full
 * measure. A child counts as weighted when its span segment value is above 0, and weighted
 * children share the width left after fixed children and spacing. Width is the main axis and
 * height the cross axis.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, LinearMeasurePolicy, RowPolicy, RowLayoutPolicy, ek2, ArrowIcon, IconResource, Direction {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment verticalBiasAlignment) {
        this.horizontalArrangement = arrangement;
        this.verticalAlignment = verticalBiasAlignment;
    }

    @Override
    public int maxIntrinsicHeight(Density density, List list, int i) {
        // Here i is the available width and the result is the tallest child's height. An empty
        // list returns 0.
        int spacing = density.roundToPx(horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Spacing is capped at i, so the remaining width i - fixedSpace starts at 0 or more. Each
        // fixed child is also capped by that remainder, which keeps it non-negative through the
        // loop.
        int fixedSpace = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        float totalWeight = 0.0f;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i3);
            float segmentValueOrZero = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(measurable));
            if (segmentValueOrZero == 0.0f) {
                // A fixed child takes its unbounded max intrinsic width, clipped to what is left,
                // and reports its height at that width.
                int childSize = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - fixedSpace);
                fixedSpace += childSize;
                i2 = Math.max(i2, measurable.maxIntrinsicHeight(childSize));
            } else if (segmentValueOrZero > 0.0f) {
                totalWeight += segmentValueOrZero;
            }
        }
        // Worked example: i = 300, spacing 10, child A fixed at 100 wide, B weight 1, C weight 2.
        // fixedSpace = 20 + 100 = 120, totalWeight = 3, and weightUnit = round(180 / 3) = 60, so B
        // is asked for its height at 60 and C at 120. With i unbounded, the unit stays
        // Integer.MAX_VALUE and each weighted child is asked at that value.
        int weightUnit = totalWeight == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - fixedSpace, 0) / totalWeight);
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            IntrinsicMeasurable measurable2 = (IntrinsicMeasurable) list.get(i4);
            float segmentValueOrZero2 = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(measurable2));
            if (segmentValueOrZero2 > 0.0f) {
                i2 = Math.max(i2, measurable2.maxIntrinsicHeight(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * segmentValueOrZero2) : Integer.MAX_VALUE));
            }
        }
        return i2;
    }

    @Override
    public void placeChildren(int i, LayoutFactory layoutFactory, int[] sizes, int[] outPositions) {
        // The arrangement gets the layout direction and writes each child's start into
        // outPositions.
        horizontalArrangement.arrange(layoutFactory, i, sizes, layoutFactory.getLayoutDirection(), outPositions);
    }

    @Override
    public int maxIntrinsicWidth(Density density, List list, int i) {
        int spacing = density.roundToPx(horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int i2 = 0;
        float totalWeight = 0.0f;
        int maxWeightedSize = 0;
        for (int i3 = 0; i3 < size; i3++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i3);
            float segmentValueOrZero = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(measurable));
            // Here i is the height, and every child is asked for its width at that height.
            int childWidth = measurable.maxIntrinsicWidth(i);
            if (segmentValueOrZero == 0.0f) {
                i2 += childWidth;
            } else if (segmentValueOrZero > 0.0f) {
                totalWeight += segmentValueOrZero;
                // This is width per unit of weight, and the widest ratio wins so that every
                // weighted child gets at least its own width. Example: widths 50 at weight 1 and
                // 80 at weight 2 give ratios 50 and 40, so 50 * 3 = 150 goes to the weighted
                // children.
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / segmentValueOrZero));
            }
        }
        // Spacing is added n - 1 times, and the empty check above keeps n at least 1.
        return Math.round(maxWeightedSize * totalWeight) + i2 + ((list.size() - 1) * spacing);
    }

    @Override
    public long createConstraints(int i, int i2, int i3, boolean z) {
        // z chooses SizeUtil.fitPrioritizingWidth over plain SizeUtil.constraints, and both
        // receive 0 as the third argument.
        return !z ? SizeUtil.constraints(i, i2, 0, i3) : SizeUtil.fitPrioritizingWidth(i, i2, 0, i3);
    }

    @Override
    public int mainAxisSize(PointOffset x) {
        return x.width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RowMeasurePolicy) && horizontalArrangement.equals(((RowMeasurePolicy) obj).horizontalArrangement) && Equality.equal(verticalAlignment, ((RowMeasurePolicy) obj).verticalAlignment);
    }

    @Override
    public final TextSource measure(LayoutFactory layoutFactory, List list, long j) {
        // The constraint bounds go in as min width, max width, min height, max height, followed by
        // a new PointOffset array sized to the children and the full range 0 to size.
        return MeasuringUtils.measureLinear(this, DensityUtils.minWidth(j), DensityUtils.maxWidth(j), DensityUtils.minHeight(j), DensityUtils.maxHeight(j), layoutFactory.roundToPx(horizontalArrangement.getSpacing()), layoutFactory, list, new PointOffset[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public int minIntrinsicHeight(Density density, List list, int i) {
        int spacing = density.roundToPx(horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int fixedSpace = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        float totalWeight = 0.0f;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i3);
            float segmentValueOrZero = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(measurable));
            if (segmentValueOrZero == 0.0f) {
                // Fixed children are still sized by max intrinsic width, as in maxIntrinsicHeight;
                // only the height query switches to minIntrinsicHeight.
                int childSize = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - fixedSpace);
                fixedSpace += childSize;
                i2 = Math.max(i2, measurable.minIntrinsicHeight(childSize));
            } else if (segmentValueOrZero > 0.0f) {
                totalWeight += segmentValueOrZero;
            }
        }
        int weightUnit = totalWeight == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - fixedSpace, 0) / totalWeight);
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            IntrinsicMeasurable measurable2 = (IntrinsicMeasurable) list.get(i4);
            float segmentValueOrZero2 = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(measurable2));
            if (segmentValueOrZero2 > 0.0f) {
                i2 = Math.max(i2, measurable2.minIntrinsicHeight(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * segmentValueOrZero2) : Integer.MAX_VALUE));
            }
        }
        return i2;
    }

    @Override
    public int crossAxisSize(PointOffset x) {
        return x.height;
    }

    @Override
    public int hashCode() {
        // The alignment enters by its own hash (a bias alignment hashes its bias).
        return verticalAlignment.hashCode() + (horizontalArrangement.hashCode() * 31);
    }

    @Override
    public int minIntrinsicWidth(Density density, List list, int i) {
        int spacing = density.roundToPx(horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int i2 = 0;
        float totalWeight = 0.0f;
        int maxWeightedSize = 0;
        for (int i3 = 0; i3 < size; i3++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i3);
            float segmentValueOrZero = MeasuringUtils.getSegmentValueOrZero(MeasuringUtils.getSpanSegment(measurable));
            int childWidth = measurable.minIntrinsicWidth(i);
            if (segmentValueOrZero == 0.0f) {
                i2 += childWidth;
            } else if (segmentValueOrZero > 0.0f) {
                totalWeight += segmentValueOrZero;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / segmentValueOrZero));
            }
        }
        return Math.round(maxWeightedSize * totalWeight) + i2 + ((list.size() - 1) * spacing);
    }

    @Override
    public TextSource measureAndPlace(PointOffset[] recyclerViewPools, LayoutFactory dns, int[] outPositions, int len,
                                      int childrenItemCount, int[] childrenItemChain, int offset, int index, int start) {
        // CrossAxisCalculator receives the measured children, this policy, childrenItemCount and
        // outPositions, and is handed to createLayoutWithoutOverride with an empty map.
        CrossAxisCalculator placer = new CrossAxisCalculator(recyclerViewPools, this, childrenItemCount, outPositions);
        return dns.createLayoutWithoutOverride(len, childrenItemCount, MapsKt.emptyMap(), placer);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ')';
    }
}
