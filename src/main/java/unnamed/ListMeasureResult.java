package unnamed;

import java.util.List;

/**
 * What a measure of the carried lazy list gives: the layout (its size and placing) and where the list stands: the
 * first visible row and its offset, the scroll consumed, whether it can scroll on, and the visible rows.
 */
public final class ListMeasureResult implements TextSource {
    public final MeasuredRow firstVisible;
    public final int firstItemOffset;
    public final boolean canScrollForward;
    public final float consumed;
    public final LayoutOutput output;
    public final float extraScroll;
    public final boolean remeasureNeeded;
    public final CoroutineScope2 coroutineScope;
    public final MeasureContext context;
    public final long childConstraints;
    public final List visibleItems;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final ScrollAxis orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public ListMeasureResult(MeasuredRow firstVisible, int firstItemOffset, boolean canScrollForward, float consumed,
            LayoutOutput output, float extraScroll, boolean remeasureNeeded, CoroutineScope2 coroutineScope,
            MeasureContext context, long childConstraints, List visibleItems, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, ScrollAxis orientation, int afterContentPadding,
            int mainAxisItemSpacing) {
        this.firstVisible = firstVisible;
        this.firstItemOffset = firstItemOffset;
        this.canScrollForward = canScrollForward;
        this.consumed = consumed;
        this.output = output;
        this.extraScroll = extraScroll;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.childConstraints = childConstraints;
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    @Override
    public int getWidth() {
        return output.getWidth();
    }

    @Override
    public int getHeight() {
        return output.getHeight();
    }

    @Override
    public void placeChildren() {
        output.placeChildren();
    }
}
