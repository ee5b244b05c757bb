/*
 * Derives a layout node's intrinsic sizes from its own measure method. Each query wraps the real
 * child in an IntrinsicSizeDelegate tagged with min or max and with width or height. It then
 * builds constraints that fix the known dimension and reads the requested dimension from the
 * measured result. The MeasurableChild overloads cast the child to IntrinsicMeasurable and forward
 * the call, so they throw ClassCastException for any child that is not one.
 */
package unnamed;

public interface IntrinsicSizeMeasurer extends LayoutModifierNode {
    default int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable child, int width) {
        Dimension dimension = Dimension.Height;
        MinMax intrinsicKind = MinMax.Max;
        // Height queries pass the given width as the first constraint argument and 0 as the
        // second; the width queries do the reverse with the given height.
        return measure(new DensityDelegate2(scope, scope.getLayoutDirection()), new IntrinsicSizeDelegate(child, intrinsicKind, dimension, 2), SizeUtil.constraints(width, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable child, int height) {
        return measure(new DensityDelegate2(scope, scope.getLayoutDirection()), new IntrinsicSizeDelegate(child, MinMax.Max, Dimension.Width, 2), SizeUtil.constraints(0, height, 7)).getWidth();
    }

    /**
     * Implementations measure against the delegate, which takes the child's place during an
     * intrinsic query.
     */
    TextSource measure(LayoutFactory layoutFactory, MeasurableChild child, long constraints);

    default int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable child, int width) {
        return measure(new DensityDelegate2(scope, scope.getLayoutDirection()), new IntrinsicSizeDelegate(child, MinMax.Min, Dimension.Height, 2), SizeUtil.constraints(width, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable child, int height) {
        return measure(new DensityDelegate2(scope, scope.getLayoutDirection()), new IntrinsicSizeDelegate(child, MinMax.Min, Dimension.Width, 2), SizeUtil.constraints(0, height, 7)).getWidth();
    }

    /** The intrinsic sizes under the child type a selectable text's node hands on (SelectionStaticText). */
    default int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height) {
        return minIntrinsicWidth(scope, (IntrinsicMeasurable) child, height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height) {
        return maxIntrinsicWidth(scope, (IntrinsicMeasurable) child, height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width) {
        return minIntrinsicHeight(scope, (IntrinsicMeasurable) child, width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width) {
        return maxIntrinsicHeight(scope, (IntrinsicMeasurable) child, width);
    }
}
