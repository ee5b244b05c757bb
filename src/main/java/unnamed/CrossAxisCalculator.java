package unnamed;

/**
 * Places a Row's children: each at its x from the arrangement, and at the y that its own cross
 * axis alignment, or else the Row's vertical alignment, gives within the Row's height.
 */
public final class CrossAxisCalculator implements Mapper2 {
    public final PointOffset[] placeables;
    public final RowMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final int[] mainAxisPositions;

    public CrossAxisCalculator(PointOffset[] placeables, RowMeasurePolicy policy, int crossAxisLayoutSize, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object map(Object scope) {
        for (int i = 0; i < placeables.length; i++) {
            PointOffset placeable = placeables[i];
            if (placeable == null) {
                continue;
            }
            Object data = placeable.parentData();
            CrossAxisAlignment own = data instanceof RowColumnParentData ? ((RowColumnParentData) data).crossAxisAlignment : null;
            int y = own != null
                    ? own.align(crossAxisLayoutSize, placeable.height, LayoutDirection.Ltr)
                    : policy.verticalAlignment.align(placeable.height, crossAxisLayoutSize);
            OffsetWriter.place(scope, placeable, mainAxisPositions[i], y);
        }
        return kotlin.Unit.INSTANCE;
    }
}
