package unnamed;

public interface IntrinsicSizeMeasurer extends Listener2 {
    /**
     * Each intrinsic query wraps the child with its kind and dimension, then runs measure under
     * fixed constraints. Height queries pass the given width; width queries pass the given height.
     * Only the asked dimension of the result is returned.
     */
    default int maxIntrinsicHeight(IntrinsicScope scope, MeasuredChild child, int width) {
        Dimension dimension = Dimension.Height;
        IntrinsicKind intrinsicKind = IntrinsicKind.Max;
        return measure(new DensityDelegate2(scope, scope.getLayoutDirection()), new IntrinsicSizeDelegate(child, intrinsicKind, dimension, 2), SizeUtil.constraints(width, 0, 13)).height();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, MeasuredChild child, int height) {
        return measure(new DensityDelegate2(scope, scope.getLayoutDirection()), new IntrinsicSizeDelegate(child, IntrinsicKind.Max, Dimension.Width, 2), SizeUtil.constraints(0, height, 7)).width();
    }

    TextSource measure(LayoutFactory layoutFactory, MeasuredChild child, long constraints);

    default int minIntrinsicHeight(IntrinsicScope scope, MeasuredChild child, int width) {
        return measure(new DensityDelegate2(scope, scope.getLayoutDirection()), new IntrinsicSizeDelegate(child, IntrinsicKind.Min, Dimension.Height, 2), SizeUtil.constraints(width, 0, 13)).height();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, MeasuredChild child, int height) {
        return measure(new DensityDelegate2(scope, scope.getLayoutDirection()), new IntrinsicSizeDelegate(child, IntrinsicKind.Min, Dimension.Width, 2), SizeUtil.constraints(0, height, 7)).width();
    }
}
