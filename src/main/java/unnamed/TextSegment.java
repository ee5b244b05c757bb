package unnamed;

import java.util.List;

/**
 * A lazy list item as LazyMeasureConfig measures it: its placeables, laid out along the list with the spacing after it,
 * aligned across it (a MeasuredRow, under the arguments LazyMeasureConfig gives).
 */
public class TextSegment extends MeasuredRow {
    public TextSegment(int index, List placeables, boolean vertical, HorizontalBias horizontalAlignment,
            VerticalBiasAlignment verticalAlignment, LayoutDirectionMode layoutDirection, int beforeContentPadding,
            int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType, ItemOwner owner,
            long constraints) {
        super(index, key, placeables, vertical, horizontalAlignment, verticalAlignment, (LayoutDirection) layoutDirection,
                spacing, afterContentPadding, visualOffset);
    }
}
