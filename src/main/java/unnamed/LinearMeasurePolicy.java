package unnamed;

import java.util.List;

/**
 * What Row and Column tell MeasuringUtils.measureLinear: sizes along their main and cross axes,
 * child constraints, the arrangement of the main axis and the placement of the children.
 */
public interface LinearMeasurePolicy {
    int mainAxisSize(PointOffset placeable);

    int crossAxisSize(PointOffset placeable);

    /** Fills outPositions with the main-axis position of each child of the given sizes. */
    void placeChildren(int mainAxisLayoutSize, LayoutFactory scope, int[] sizes, int[] outPositions);

    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean weighted);

    TextSource measureAndPlace(PointOffset[] placeables, LayoutFactory scope, int[] mainAxisPositions, int mainAxisLayoutSize,
                               int crossAxisLayoutSize, int[] crossAxisOffset, int lineIndex, int startIndex, int endIndex);

    int minIntrinsicWidth(Density density, List list, int height);

    int maxIntrinsicWidth(Density density, List list, int height);

    int minIntrinsicHeight(Density density, List list, int width);

    int maxIntrinsicHeight(Density density, List list, int width);
}
