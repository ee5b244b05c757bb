package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the carried lazy list's items: an item's content (LambdaWrapper 22, under its key) is composed in the
 * measure scope and each part measured in the child constraints, unbounded along the list.
 */
public final class RowMeasurer {
    public final long childConstraints;
    public final KeyList itemProvider;
    private final boolean vertical;
    private final MeasureContext context;
    private final int itemsCount;
    private final int spacing;
    private final HorizontalAlign horizontalAlign;
    private final VerticalAlign verticalAlign;
    private final int afterContentPadding;
    private final long visualOffset;

    public RowMeasurer(long innerConstraints, boolean vertical, KeyList itemProvider, MeasureContext context, int itemsCount,
            int spacing, HorizontalAlign horizontalAlign, VerticalAlign verticalAlign, int beforeContentPadding,
            int afterContentPadding, long visualOffset, ScrollListState state) {
        this.childConstraints = vertical
                ? SizeUtil.constraints(0, DensityUtils.maxWidth(innerConstraints), 0, Integer.MAX_VALUE)
                : SizeUtil.constraints(0, Integer.MAX_VALUE, 0, DensityUtils.maxHeight(innerConstraints));
        this.vertical = vertical;
        this.itemProvider = itemProvider;
        this.context = context;
        this.itemsCount = itemsCount;
        this.spacing = spacing;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
    }

    /** The item at index measured in constraints; the last item has no gap after it. */
    public MeasuredRow measureRow(int index, long constraints) {
        Object key = itemProvider.keyAt(index);
        Object content = new LambdaWrapper(22, context.itemHolder, new IndexedEntry(null, index, key, null));
        List measurables = context.scope.subcompose(content, key);
        ArrayList<PointOffset> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((MeasurableChild) measurable).measure(constraints));
        }
        return new MeasuredRow(index, key, placeables, vertical, horizontalAlign, verticalAlign,
                context.scope.getLayoutDirection(), index == itemsCount - 1 ? 0 : spacing, afterContentPadding, visualOffset);
    }
}
