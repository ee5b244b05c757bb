/*
 * Placement callback for a box layout. Invoked with the placement scope, it places the measured
 * child through BoxLayouts.applyStyle, using the box width and height and the policy's alignment
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoxPlacementLambda implements Function1 {
    public final PointOffset placeable;
    public final MeasurableChild measurable;
    public final LayoutFactory context;
    public final int width;
    public final int height;
    public final BoxMeasurePolicy policy;

    public BoxPlacementLambda(PointOffset placeable, MeasurableChild measurable, LayoutFactory context, int width, int height, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.context = context;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object arg) {
        OffsetWriter scope = (OffsetWriter)arg;
        // The layout direction is read from the context at placement time, not captured.
        BoxLayouts.applyStyle(scope, this.placeable, this.measurable, this.context.getLayoutDirection(), this.width, this.height, this.policy.alignment);
        return Unit.INSTANCE;
    }
}
