package unnamed;

import java.util.List;

/** Measuring Row and Column: the weights their children carry, and the measure pass they share. */
public abstract class MeasuringUtils {
    /**
     * Parent data of any other type yields null.
     */
    public static final RowColumnParentData getSpanSegment(MeasurableChild measurable) {
        Object parentData = measurable.parentData();
        if (parentData instanceof RowColumnParentData) {
            return (RowColumnParentData) parentData;
        }
        return null;
    }

    public static final float getSegmentValueOrZero(RowColumnParentData parentData) {
        if (parentData != null) {
            return parentData.weight;
        }
        return 0.0f;
    }

    /**
     * Measures the children from startIndex to endIndex along a main axis: first those without a
     * weight, each with what is left of mainAxisMax, then the weighted ones, sharing what the
     * others leave of the main axis by their weights. The layout takes the children's sizes and
     * gaps (at least mainAxisMin) and the widest cross size (at least crossAxisMin); the policy
     * arranges the main axis and places the children.
     */
    public static TextSource measureLinear(LinearMeasurePolicy policy, int mainAxisMin, int mainAxisMax, int crossAxisMin,
                                           int crossAxisMax, int spacing, LayoutFactory scope, List measurables,
                                           PointOffset[] placeables, int startIndex, int endIndex, int[] crossAxisOffset,
                                           int lineIndex) {
        int count = endIndex - startIndex;
        long fixedSpace = Math.max(0L, (long) spacing * (count - 1));
        float totalWeight = 0.0f;
        int crossAxisSize = 0;
        for (int i = startIndex; i < endIndex; i++) {
            MeasurableChild child = (MeasurableChild) measurables.get(i);
            float weight = getSegmentValueOrZero(getSpanSegment(child));
            if (weight > 0.0f) {
                totalWeight += weight;
                continue;
            }
            int remaining = mainAxisMax == SizeUtil.INFINITY ? SizeUtil.INFINITY : (int) Math.max(0L, mainAxisMax - fixedSpace);
            PointOffset placeable = placeables[i] != null ? placeables[i] : child.measure(policy.createConstraints(0, remaining, crossAxisMax, false));
            placeables[i] = placeable;
            fixedSpace += policy.mainAxisSize(placeable);
            crossAxisSize = Math.max(crossAxisSize, policy.crossAxisSize(placeable));
        }
        long weightedSpace = 0;
        if (totalWeight > 0.0f) {
            int target = mainAxisMax != SizeUtil.INFINITY ? mainAxisMax : mainAxisMin;
            long left = Math.max(0L, target - fixedSpace);
            float unit = left / totalWeight;
            long remainder = left;
            for (int i = startIndex; i < endIndex; i++) {
                RowColumnParentData data = getSpanSegment((MeasurableChild) measurables.get(i));
                float weight = getSegmentValueOrZero(data);
                if (weight > 0.0f) {
                    remainder -= Math.round(unit * weight);
                }
            }
            for (int i = startIndex; i < endIndex; i++) {
                MeasurableChild child = (MeasurableChild) measurables.get(i);
                RowColumnParentData data = getSpanSegment(child);
                float weight = getSegmentValueOrZero(data);
                if (weight <= 0.0f) {
                    continue;
                }
                // The pixels lost to rounding go one each to the first weighted children.
                int size = Math.max(0, Math.round(unit * weight) + (int) Math.signum(remainder));
                remainder -= (int) Math.signum(remainder);
                PointOffset placeable = child.measure(policy.createConstraints(data.fill ? size : 0, size, crossAxisMax, true));
                placeables[i] = placeable;
                weightedSpace += policy.mainAxisSize(placeable);
                crossAxisSize = Math.max(crossAxisSize, policy.crossAxisSize(placeable));
            }
        }
        int mainAxisLayoutSize = (int) Math.max(Math.min(fixedSpace + weightedSpace, Integer.MAX_VALUE - 1), mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSize, crossAxisMin);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            PointOffset placeable = placeables[startIndex + i];
            sizes[i] = placeable != null ? policy.mainAxisSize(placeable) : 0;
        }
        int[] positions = new int[count];
        policy.placeChildren(mainAxisLayoutSize, scope, sizes, positions);
        return policy.measureAndPlace(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffset,
                lineIndex, startIndex, endIndex);
    }
}
