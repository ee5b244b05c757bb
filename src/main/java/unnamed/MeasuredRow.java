package unnamed;

import java.util.List;

/**
 * One item of a lazy list as its measure pass sees it (LambdaWrapper kind 0): the item's measured
 * placeables stacked along the scroll axis, its sizes, and, once positioned, where each placeable
 * stands in the list's layout.
 */
public final class MeasuredRow {
    public final int index;
    public final List<PointOffset> placeables;
    public final boolean vertical;
    /** The placeables' sizes along the scroll axis, added up. */
    public final int mainSize;
    /** The main size and the spacing after it (never below 0). */
    public final int mainSizeWithSpacing;
    /** The largest placeable across the scroll axis. */
    public final int crossSize;
    /** The padding after the content: the row may be placed as far as the layout size plus it. */
    public final int sizeOffset;
    public int layoutSize;
    public int maxOffset;
    public boolean sticky;
    private final HorizontalBias horizontalAlignment;
    private final VerticalAlignment verticalAlignment;
    private final LayoutDirection layoutDirection;
    private final int[] placeableOffsets;

    public MeasuredRow(int index, List<PointOffset> placeables, boolean vertical, HorizontalBias horizontalAlignment,
            VerticalAlignment verticalAlignment, LayoutDirection layoutDirection, int afterContentPadding, int spacing) {
        this.index = index;
        this.placeables = placeables;
        this.vertical = vertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.sizeOffset = afterContentPadding;
        int main = 0;
        int cross = 0;
        for (PointOffset placeable : placeables) {
            main += vertical ? placeable.height : placeable.width;
            cross = Math.max(cross, vertical ? placeable.width : placeable.height);
        }
        this.mainSize = main;
        this.mainSizeWithSpacing = Math.max(0, main + spacing);
        this.crossSize = cross;
        this.placeableOffsets = new int[placeables.size() * 2];
    }

    /**
     * Puts the row at offset along the scroll axis in a layout of the given size: its placeables
     * follow one another from there, each aligned across the axis.
     */
    public void position(int offset, int layoutWidth, int layoutHeight) {
        this.layoutSize = vertical ? layoutHeight : layoutWidth;
        this.maxOffset = layoutSize + sizeOffset;
        int main = offset;
        for (int i = 0; i < placeables.size(); i++) {
            PointOffset placeable = placeables.get(i);
            if (vertical) {
                placeableOffsets[i * 2] = horizontalAlignment.position(placeable.width, layoutWidth, layoutDirection);
                placeableOffsets[i * 2 + 1] = main;
                main += placeable.height;
            } else {
                placeableOffsets[i * 2] = main;
                placeableOffsets[i * 2 + 1] = verticalAlignment.align(placeable.height, layoutHeight);
                main += placeable.width;
            }
        }
    }

    /** Where the placeable stands after position: x in the high 32 bits, y in the low 32. */
    public long placeableOffset(int i) {
        return ((long) placeableOffsets[i * 2] << 32) | (placeableOffsets[i * 2 + 1] & 0xffffffffL);
    }
}
