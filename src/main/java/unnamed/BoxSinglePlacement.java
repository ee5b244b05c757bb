package unnamed;

import kotlin.Unit;

/** Places the only child of a Box by its own alignment or the Box's. */
public final class BoxSinglePlacement implements Mapper2 {
    public final PointOffset placeable;
    public final MeasurableChild measurable;
    public final LayoutFactory scope;
    public final int width;
    public final int height;
    public final BoxMeasurePolicy policy;

    public BoxSinglePlacement(PointOffset placeable, MeasurableChild measurable, LayoutFactory scope, int width, int height,
            BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object map(Object placementScope) {
        placeInBox(placementScope, placeable, measurable, scope, width, height, policy.alignment);
        return Unit.INSTANCE;
    }

    static void placeInBox(Object placementScope, PointOffset placeable, MeasurableChild measurable, LayoutFactory scope,
            int width, int height, AlignmentFunction boxAlignment) {
        Object parentData = measurable.parentData();
        AlignmentFunction alignment = parentData instanceof BoxChildInfo && ((BoxChildInfo) parentData).alignment != null
                ? ((BoxChildInfo) parentData).alignment : boxAlignment;
        long position = alignment.align(((long) placeable.width << 32) | (placeable.height & 0xffffffffL),
                ((long) width << 32) | (height & 0xffffffffL), scope.getLayoutDirection());
        OffsetWriter.place(placementScope, placeable, (int) (position >> 32), (int) position);
    }
}
