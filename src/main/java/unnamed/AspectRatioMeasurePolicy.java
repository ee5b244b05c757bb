/*
 * Measures one child at a fraction of the incoming maximum size. On each axis that is bounded and
 * allowed by orientation, the size is round(max × ratio), clamped into [min, max] and used as both
 * bounds. Other axes pass the constraints through unchanged. The resulting layout takes the
 * child's measured size, no alignment lines, and a PlaceAction that places the child.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class AspectRatioMeasurePolicy extends ModifierNode implements IntrinsicSizeMeasurer {
    /**
     * Vertical limits the fraction to height and Horizontal limits it to width; any other value
     * applies it on both axes.
     */
    public ScrollAxis orientation;
    public float ratio;

    @Override // unnamed.IntrinsicSizeMeasurer
    public final TextSource measure(LayoutFactory layoutFactory, MeasurableChild childConstraint, long constraints) {
        int minWidth;
        int maxWidth;
        // On a bounded axis, take the given fraction of the maximum, clamped to the constraints.
        if (DensityUtils.hasBoundedWidth(constraints) && this.orientation != ScrollAxis.Vertical) {
            int roundToInt = Math.round(DensityUtils.maxWidth(constraints) * this.ratio);
            int minWidth3 = DensityUtils.minWidth(constraints);
            int width = DensityUtils.maxWidth(constraints);
            // Example: min 0, max 400 and ratio 0.5 give 200. Ratio 1.5 gives 600, which is capped
            // at 400. With min 250 and ratio 0.5, the 200 is raised to 250.
            if (roundToInt < minWidth3) {
                roundToInt = minWidth3;
            }
            if (roundToInt <= width) {
                width = roundToInt;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = DensityUtils.minWidth(constraints);
            maxWidth = DensityUtils.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (DensityUtils.hasBoundedHeight(constraints) && this.orientation != ScrollAxis.Horizontal) {
            int roundToInt2 = Math.round(DensityUtils.maxHeight(constraints) * this.ratio);
            int minHeight2 = DensityUtils.minHeight(constraints);
            int height = DensityUtils.maxHeight(constraints);
            if (roundToInt2 < minHeight2) {
                roundToInt2 = minHeight2;
            }
            if (roundToInt2 <= height) {
                height = roundToInt2;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = DensityUtils.minHeight(constraints);
            maxHeight = DensityUtils.maxHeight(constraints);
        }
        // On a fraction axis, equal min and max force the child to exactly that size.
        PointOffset placeable = childConstraint.measure(SizeUtil.constraints(minWidth, maxWidth, minHeight, maxHeight));
        int i = placeable.width;
        int i2 = placeable.height;
        PlaceAction placementBlock = new PlaceAction(2, placeable, this);
        java.util.Map emptyMap = MapsKt.emptyMap();
        return layoutFactory.createLayoutWithoutOverride(i, i2, emptyMap, placementBlock);
    }
}
