package unnamed;

import java.util.List;

/**
 * A measured item of the carried lazy list: its placeables one after the other along the list (mainSize, with the gap
 * after it mainSizeWithSpacing) and the widest across (crossSize); position gives each its place. The items that
 * LazyMeasureConfig measures are TextSegments, which are ones; a LineSegment (its position the index) as
 * FocusNavigator.stepIndex reads the visible ones.
 */
public class MeasuredRow extends LineSegment {
    public final int index;
    public final Object key;
    public final boolean vertical;
    public final int mainSize;
    public final int mainSizeWithSpacing;
    public final int crossSize;
    /** The padding after the content: rows may be placed up to the layout's size plus it (maxOffset). */
    public final int sizeOffset;
    public int layoutSize;
    public int maxOffset;
    /** Whether the row is placed outside the scroll (a header kept stuck at the list's start). */
    public boolean skipped;
    /** Where the row was placed along the list. */
    public int start;
    public final List<PointOffset> placeables;
    private final HorizontalAlign horizontalAlign;
    private final VerticalAlign verticalAlign;
    private final LayoutDirection direction;
    private final long visualOffset;
    /** Each placeable's offset, x and y after each other. */
    public final int[] offsets;

    public MeasuredRow(int index, Object key, List<PointOffset> placeables, boolean vertical, HorizontalAlign horizontalAlign,
            VerticalAlign verticalAlign, LayoutDirection direction, int spacing, int afterContentPadding, long visualOffset) {
        super(index);
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.vertical = vertical;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
        this.direction = direction;
        this.sizeOffset = afterContentPadding;
        this.visualOffset = visualOffset;
        int main = 0;
        int cross = 0;
        for (PointOffset placeable : placeables) {
            main += vertical ? placeable.height : placeable.width;
            cross = Math.max(cross, vertical ? placeable.width : placeable.height);
        }
        this.mainSize = main;
        this.mainSizeWithSpacing = Math.max(0, main + spacing);
        this.crossSize = cross;
        this.offsets = new int[placeables.size() * 2];
    }

    /** Places the row at offset along the list, its placeables aligned across a layout of this size. */
    public void position(int offset, int layoutWidth, int layoutHeight) {
        layoutSize = vertical ? layoutHeight : layoutWidth;
        maxOffset = layoutSize + sizeOffset;
        start = offset;
        int main = offset;
        for (int i = 0; i < placeables.size(); i++) {
            PointOffset placeable = placeables.get(i);
            int x;
            int y;
            if (vertical) {
                x = horizontalAlign != null ? horizontalAlign.align(placeable.width, layoutWidth, direction) : 0;
                y = main;
                main += placeable.height;
            } else {
                x = main;
                y = verticalAlign != null ? verticalAlign.align(placeable.height, layoutHeight) : 0;
                main += placeable.width;
            }
            offsets[2 * i] = x;
            offsets[2 * i + 1] = y;
        }
    }

    /** The offset of the placeable at index, x in the high 32 bits and y in the low 32. */
    public long placeableOffset(int index) {
        return (long) offsets[2 * index] << 32 | offsets[2 * index + 1] & 0xffffffffL;
    }

    /** Places each placeable at its offset, moved by the content padding before the list (visualOffset). */
    public void place(Object placementScope) {
        for (int i = 0; i < placeables.size(); i++) {
            int x = offsets[2 * i] + (int) (visualOffset >> 32);
            int y = offsets[2 * i + 1] + (int) visualOffset;
            OffsetWriter.place(placementScope, placeables.get(i), x, y);
        }
    }
}
