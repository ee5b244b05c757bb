package unnamed;

/**
 * Places a Column's children: each at its y from the arrangement, and at the x that its own cross
 * axis alignment, or else the Column's horizontal alignment, gives within the Column's width in the
 * layout direction.
 */
public final class ColumnMeasureBlock implements Mapper2 {
    public final PointOffset[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final LayoutFactory scope;
    public final int[] mainAxisPositions;

    public ColumnMeasureBlock(PointOffset[] placeables, ColumnMeasurePolicy policy, int crossAxisLayoutSize, LayoutFactory scope,
                              int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.scope = scope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object map(Object writer) {
        LayoutDirection direction = scope.getLayoutDirection();
        for (int i = 0; i < placeables.length; i++) {
            PointOffset placeable = placeables[i];
            if (placeable == null) {
                continue;
            }
            Object data = placeable.parentData();
            CrossAxisAlignment own = data instanceof RowColumnParentData ? ((RowColumnParentData) data).crossAxisAlignment : null;
            int x = own != null
                    ? own.align(crossAxisLayoutSize, placeable.width, direction)
                    : policy.horizontalAlignment.position(placeable.width, crossAxisLayoutSize, direction);
            OffsetWriter.place(writer, placeable, x, mainAxisPositions[i]);
        }
        return kotlin.Unit.INSTANCE;
    }
}
