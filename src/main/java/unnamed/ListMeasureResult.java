package unnamed;

import java.util.List;

/**
 * What a measure of the carried lazy list gives (a TextLayoutLine, under the arguments measureLazyList gives): the
 * layout (its size and placing) and where the list stands: the first visible row and its offset, the scroll consumed,
 * whether it can scroll on, and the visible rows.
 */
public final class ListMeasureResult extends TextLayoutLine {
    public ListMeasureResult(MeasuredRow firstVisible, int firstItemOffset, boolean canScrollForward, float consumed,
            LayoutOutput output, float extraScroll, boolean remeasureNeeded, CoroutineScope2 coroutineScope,
            MeasureContext context, long childConstraints, List visibleItems, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, ScrollAxis orientation, int afterContentPadding,
            int mainAxisItemSpacing) {
        super((TextSegment) firstVisible, firstItemOffset, canScrollForward, consumed, (TextSource) output, extraScroll,
                remeasureNeeded, coroutineScope, context.factory, childConstraints, visibleItems, viewportStartOffset,
                viewportEndOffset, totalItemsCount, orientation == ScrollAxis.Vertical ? LayoutParams.Vertical
                        : LayoutParams.Horizontal, afterContentPadding, mainAxisItemSpacing);
    }
}
