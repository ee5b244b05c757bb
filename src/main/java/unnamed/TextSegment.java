package unnamed;

import java.util.List;

/**
 * A lazy list item as LazyMeasureConfig measures it: its placeables, laid out along the list with the spacing after it,
 * aligned across it (a MeasuredRow, under the arguments LazyMeasureConfig gives), with the names the list's measure
 * result (TextLayoutLine) and the item's animations (ItemMeasurer) read: its size (count), whether the list is vertical
 * (rtl), its placeables (items), the list's animator (cache) and the constraints it was measured in.
 */
public class TextSegment extends MeasuredRow {
    public final int count;
    public final boolean rtl;
    public final List items;
    public final MeasurerCache cache;
    public final long constraints;

    public TextSegment(int index, List placeables, boolean vertical, HorizontalBias horizontalAlignment,
            VerticalBiasAlignment verticalAlignment, LayoutDirectionMode layoutDirection, int beforeContentPadding,
            int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType, ItemOwner owner,
            long constraints) {
        super(index, key, placeables, vertical, horizontalAlignment, verticalAlignment, (LayoutDirection) layoutDirection,
                spacing, afterContentPadding, visualOffset);
        this.count = mainSize;
        this.rtl = vertical;
        this.items = placeables;
        this.cache = (MeasurerCache) owner;
        this.constraints = constraints;
    }

    /** The offset of the placeable at index (placeableOffset). */
    public long packedAt(int index) {
        return placeableOffset(index);
    }
}
