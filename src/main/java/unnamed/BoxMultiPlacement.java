package unnamed;

import java.util.List;

import kotlin.Unit;

/** Places every child of a Box, each by its own alignment or the Box's, in the order given. */
public final class BoxMultiPlacement implements Mapper2 {
    public final PointOffset[] placeables;
    public final List measurables;
    public final LayoutFactory scope;
    public final IntHolder width;
    public final IntHolder height;
    public final BoxMeasurePolicy policy;

    public BoxMultiPlacement(PointOffset[] placeables, List measurables, LayoutFactory scope, IntHolder width,
            IntHolder height, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object map(Object placementScope) {
        for (int i = 0; i < placeables.length; i++) {
            BoxLayouts.applyStyle((OffsetWriter) placementScope, placeables[i], (MeasurableChild) measurables.get(i),
                    scope.getLayoutDirection(), width.value, height.value, policy.alignment);
        }
        return Unit.INSTANCE;
    }
}
