package unnamed;

/**
 * Compose's intrinsic-size modifier node: the content is measured under the constraints the subclass works out from the
 * content's intrinsic size (IntrinsicSizeModifier fixes the height, IntrinsicSizeModifier2 the width), kept inside the
 * incoming constraints when the node enforces them, and placed at the origin. Each subclass answers one of the two
 * measure forms, through the content as the type it asks; the other form hands on to it.
 */
public abstract class IntrinsicSizeNode extends ModifierNode implements IntrinsicSizeMeasurer {
    /** The number the subclasses are made with (nothing reads it). */
    public final int variant;

    public IntrinsicSizeNode(int variant) {
        this.variant = variant;
    }

    public abstract boolean getEnforced();

    public long measure(SizeMeasurable content, long constraints) {
        return measure((MeasureScope2) content, constraints);
    }

    public long measure(MeasureScope2 content, long constraints) {
        return measure((SizeMeasurable) content, constraints);
    }

    public int minIntrinsicWidth(IntrinsicScope scope, SizeMeasurable content, int height) {
        return content.minIntrinsicWidth(height);
    }

    public int maxIntrinsicWidth(IntrinsicScope scope, SizeMeasurable content, int height) {
        return content.maxIntrinsicWidth(height);
    }

    public int minIntrinsicWidth(IntrinsicScope scope, MeasureScope2 content, int height) {
        return content.minIntrinsicWidth(height);
    }

    public int maxIntrinsicWidth(IntrinsicScope scope, MeasureScope2 content, int height) {
        return content.maxIntrinsicWidth(height);
    }

    @Override
    public TextSource measure(LayoutFactory scope, MeasurableChild child, long constraints) {
        long content = measure((SizeMeasurable) new Content((IntrinsicMeasurable) child), constraints);
        if (getEnforced()) {
            content = SizeUtil.constraints(
                    SizeUtil.constrainWidth(DensityUtils.minWidth(content), constraints),
                    SizeUtil.constrainWidth(DensityUtils.maxWidth(content), constraints),
                    SizeUtil.constrainHeight(DensityUtils.minHeight(content), constraints),
                    SizeUtil.constrainHeight(DensityUtils.maxHeight(content), constraints));
        }
        PointOffset placeable = child.measure(content);
        return scope.createLayoutWithoutOverride(placeable.width, placeable.height, dj0.f, new LayoutActionFunction(placeable, 11));
    }

    /** The child as both subclasses ask it. */
    static final class Content implements SizeMeasurable, MeasureScope2 {
        final IntrinsicMeasurable child;

        Content(IntrinsicMeasurable child) {
            this.child = child;
        }

        @Override
        public PointOffset measure(long constraints) {
            return child.measure(constraints);
        }

        @Override
        public int measureMinWidth(int size) {
            return child.minIntrinsicHeight(size);
        }

        @Override
        public int measureMaxWidth(int size) {
            return child.maxIntrinsicHeight(size);
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return child.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return child.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return child.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return child.maxIntrinsicHeight(width);
        }
    }
}
