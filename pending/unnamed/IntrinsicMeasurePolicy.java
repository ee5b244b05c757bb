/*
 * Measures every child with the same constraints, sizes the layout to the widest and tallest
 * child, and stores that size in the shared SizeState. A lookahead measure always records the size
 * and raises measuredWidth. Later ordinary measures record it only while no lookahead pass has
 * run. Each of the four intrinsic queries returns the largest answer among the children, or 0 when
 * there are none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out at the largest child size and reports that size to the shared state.
 */
public final class IntrinsicMeasurePolicy implements MeasurePolicy {

    /**
     * Starts false, is set only by a lookahead measure and is never cleared here; once it is set,
     * ordinary passes leave state.size as the lookahead pass wrote it.
     */
    public boolean measuredWidth;
    public final SizeState state;

    public IntrinsicMeasurePolicy(SizeState state) {
        this.state = state;
    }

    @Override
    public final int maxIntrinsicWidth(Density density, List measurables, int h) {
        // With no children there is no content, so the intrinsic size is 0.
        if (measurables.isEmpty()) {
            return 0;
        }
        // Seeds the maximum from the first child, so the loop starts at index 1; child widths 40,
        // 70 and 55 at height h give 70.
        int maxNaturalWidth = ((MeasurableChild) measurables.get(0)).maxIntrinsicWidth(h);
        int last = measurables.size() - 1;
        for (int i = 1; i <= last; i++) {
            int width = ((MeasurableChild) measurables.get(i)).maxIntrinsicWidth(h);
            if (width > maxNaturalWidth) {
                maxNaturalWidth = width;
            }
            if (i == last) break;
        }
        return maxNaturalWidth;
    }

    @Override
    public final int maxIntrinsicHeight(Density density, List measurables, int w) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxNaturalHeight = ((MeasurableChild) measurables.get(0)).maxIntrinsicHeight(w);
        int last = measurables.size() - 1;
        for (int i = 1; i <= last; i++) {
            int height = ((MeasurableChild) measurables.get(i)).maxIntrinsicHeight(w);
            if (height > maxNaturalHeight) {
                maxNaturalHeight = height;
            }
            if (i == last) break;
        }
        return maxNaturalHeight;
    }

    @Override
    public final MeasurePolicyResult measure(LayoutFactory measure, List measurables, long constraints) {
        MutableValue flow = this.state.size;
        List placeables = new ArrayList(measurables.size());
        int maxWidth = 0;
        int maxHeight = 0;
        int size = measurables.size();
        // Each child gets the unchanged incoming constraints; children measured at 30x10 and 20x25
        // give a 30x25 layout.
        for (int i = 0; i < size; i++) {
            PointOffset placeable = ((MeasurableChild) measurables.get(i)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
        }
        // Width in the high 32 bits, height in the low 32 bits
        if (measure.isLookingAhead()) {
            measuredWidth = true;
            // For 30x25 this stores (30 << 32) | 25; the mask keeps the height's sign bit from
            // spreading into the width half.
            flow.setValue(new Offset(((long) maxWidth << 32) | (((long) maxHeight) & 0xffffffffL)));
        } else if (!measuredWidth) {
            flow.setValue(new Offset(((long) maxWidth << 32) | (((long) maxHeight) & 0xffffffffL)));
        }
        ListLambda transform = new ListLambda(1, placeables);
        // Reports the child maxima as the layout size with no alignment lines and passes the
        // measured placeables on through ListLambda.
        return measure.createLayoutWithoutOverride(maxWidth, maxHeight, NoAlignmentLines.INSTANCE, transform);
    }

    @Override
    public final int minIntrinsicHeight(Density density, List measurables, int w) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int minNaturalHeight = ((MeasurableChild) measurables.get(0)).minIntrinsicHeight(w);
        int last = measurables.size() - 1;
        for (int i = 1; i <= last; i++) {
            int height = ((MeasurableChild) measurables.get(i)).minIntrinsicHeight(w);
            if (height > minNaturalHeight) {
                minNaturalHeight = height;
            }
            if (i == last) break;
        }
        return minNaturalHeight;
    }

    @Override
    public final int minIntrinsicWidth(Density density, List measurables, int h) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int minNaturalWidth = ((MeasurableChild) measurables.get(0)).minIntrinsicWidth(h);
        int last = measurables.size() - 1;
        for (int i = 1; i <= last; i++) {
            int width = ((MeasurableChild) measurables.get(i)).minIntrinsicWidth(h);
            if (width > minNaturalWidth) {
                minNaturalWidth = width;
            }
            if (i == last) break;
        }
        return minNaturalWidth;
    }
}
