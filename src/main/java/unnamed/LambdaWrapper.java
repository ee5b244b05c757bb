/*
 * Bundles a numeric kind with two captured objects and dispatches a two-argument call on that
 * kind. One class thus backs many small callbacks: composable bodies that draw buttons, rows,
 * badges and menus, plus non-UI handlers for slot cleanup, item filtering, draw-layer observation
 * and coroutine launching. Kind 23 takes the largest path and measures a lazy list. It derives
 * paddings and constraints, resolves the first item and offset from the scroll state, fills the
 * viewport with measured rows, adds rows for pinned and beyond-bounds indices, positions
 * everything, notifies the animator and applies the result to the state. Kinds 6 and 7 cooperate:
 * 6 subcomposes its content through a new kind-7 instance before measuring.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements the two-argument callback. invoke reads kind to pick a branch and casts payload and
 * extra to the types that branch expects, so the pair stored here must match the kind or a
 * ClassCastException follows at call time. The fields are final and set once, so an instance
 * always runs the same branch.
 */
public final class LambdaWrapper implements ContentLambda9 {
    /**
     * Selects the switch branch in invoke. Any value without its own case, for example 29 or -1,
     * falls to the default branch that draws a stats row.
     */
    public final int kind;
    /**
     * First captured object. For kind 23 it is the ItemHolder, for kind 6 the MeasureBlock; each
     * branch casts it to its own type.
     */
    public final Object payload;
    /**
     * Second captured object, cast per branch like payload. For kind 23 it is the
     * ListMeasureConfig that supplies arrangements, padding, state and orientation.
     */
    public final Object extra;

    public LambdaWrapper(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    public LambdaWrapper(int ignored, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Measures a lazy list for kind 23. p1 is the measure scope and p2 the boxed constraints. It
     * fills the main axis with rows from the first index held by the scroll state and pulls the
     * content back when the list ends early. It also measures rows for pinned and beyond-bounds
     * indices, positions every row and reports them to the animator. The ListMeasureResult is
     * applied to the state before it is returned.
     */
    private final Object measureLazyList(Object p1, Object p2) {
        ItemHolder itemHolder = (ItemHolder) this.payload;
        ListMeasureConfig config = (ListMeasureConfig) this.extra;
        LazyMeasureScope scope = (LazyMeasureScope) p1;
        DensityUtils constraintsValue = (DensityUtils) p2;
        MeasureContext measureContext = new MeasureContext(itemHolder, scope);
        long constraints = constraintsValue.value;
        RowArrangement horizontalArrangement = config.horizontalArrangement;
        ColumnArrangement verticalArrangement = config.verticalArrangement;
        ContentPadding contentPadding = config.contentPadding;
        boolean isVertical = config.isVertical;
        ScrollListState state = config.state;
        // The returned value is discarded. The call is kept only for the effect of reading
        // measureTrigger while measurement runs.
        state.measureTrigger.getValue();
        boolean useLookahead;
        // useLookahead is true when the state has already finished a lookahead pass or when this
        // pass is itself a lookahead. It later selects the animated scroll delta and is forwarded
        // to the animator.
        if (!state.lookaheadDone && !scope.isLookahead()) {
            useLookahead = false;
        } else {
            useLookahead = true;
        }
        ScrollAxis horizontal = ScrollAxis.Horizontal;
        ScrollAxis vertical = ScrollAxis.Vertical;
        // Validates the incoming constraints against the scroll axis before any size is derived
        // from them.
        ComposeHelpers.checkConstraints(constraints, isVertical ? vertical : horizontal);
        LayoutDirection ltr = LayoutDirection.Ltr;
        int startPadding;
        // A horizontal list swaps start and end when the direction is not Ltr, so startPadding is
        // always the left-edge padding. A vertical list takes the start padding directly.
        if (isVertical) {
            startPadding = scope.toPx(contentPadding.startPadding(scope.getLayoutDirection()));
        } else {
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            startPadding = scope.toPx(layoutDirection == ltr ? contentPadding.startPadding(layoutDirection)
                    : contentPadding.endPadding(layoutDirection));
        }
        // holds the end padding until it is replaced by the padding before the content
        int beforeContentPadding;
        if (isVertical) {
            beforeContentPadding = scope.toPx(contentPadding.endPadding(scope.getLayoutDirection()));
        } else {
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            beforeContentPadding = scope.toPx(layoutDirection == ltr ? contentPadding.endPadding(layoutDirection)
                    : contentPadding.startPadding(layoutDirection));
        }
        // The main-axis padding sums both ends of the scroll axis. Top 8 and bottom 12 on a
        // vertical list give 20, which is split below into 8 before the content and 12 after it.
        int topPadding = scope.toPx(contentPadding.topPadding());
        int verticalPadding = scope.toPx(contentPadding.bottomPadding()) + topPadding;
        int horizontalPadding = startPadding + beforeContentPadding;
        int mainAxisPadding = isVertical ? verticalPadding : horizontalPadding;
        // From here on beforeContentPadding is the leading main-axis padding (top for vertical,
        // left for horizontal). afterContentPadding is whatever remains of mainAxisPadding.
        if (isVertical) {
            beforeContentPadding = topPadding;
        } else if (!isVertical) {
            beforeContentPadding = startPadding;
        }
        int afterContentPadding = mainAxisPadding - beforeContentPadding;
        // Child constraints shrink by the padding on both axes, so rows are measured inside the
        // padded area. The resulting maximum width and height are published next to the item
        // provider's size holder.
        long innerConstraints = SizeUtil.offset(constraints, -horizontalPadding, -verticalPadding);
        KeyList itemProvider = (KeyList) config.itemProviderLambda.get();
        ConstraintsHolder sizeHolder = itemProvider.constraintsHolder;
        int maxWidth = DensityUtils.maxWidth(innerConstraints);
        int maxHeight = DensityUtils.maxHeight(innerConstraints);
        sizeHolder.width.setInt(maxWidth);
        sizeHolder.height.setInt(maxHeight);
        float spacing;
        // Spacing comes from the arrangement of the scroll axis only. A missing arrangement for
        // that axis is reported through Checks.stateFailed, and the method returns null if that
        // call returns.
        if (isVertical) {
            if (verticalArrangement == null) {
                Checks.stateFailed("null verticalArrangement when isVertical == true");
                Unreachable.raise();
                return null;
            }
            spacing = verticalArrangement.spacing();
        } else {
            if (horizontalArrangement == null) {
                Checks.stateFailed("null horizontalAlignment when isVertical == false");
                Unreachable.raise();
                return null;
            }
            spacing = horizontalArrangement.spacing();
        }
        // Spacing is converted to whole pixels once. Every row's mainSizeWithSpacing and the
        // startLimit below build on this value.
        int spaceBetweenItems = scope.toPx(spacing);
        int itemsCount = itemProvider.itemCount();
        // Room for rows on the main axis is the outer maximum minus the padding. A maxHeight of
        // 800 with 20 px of vertical padding leaves 780.
        int mainAxisAvailableSize = isVertical ? DensityUtils.maxHeight(constraints) - verticalPadding
                : DensityUtils.maxWidth(constraints) - horizontalPadding;
        // Packs startPadding into the upper 32 bits and topPadding into the lower 32 bits, so
        // start 16 and top 8 give (16 << 32) | 8. The mask stops a negative top value from
        // sign-extending into the upper half.
        long visualOffset = topPadding & 0xffffffffL | (long) startPadding << 32;
        boolean verticalLayout = config.isVertical;
        HorizontalAlign horizontalAlign = config.horizontalAlignment;
        VerticalAlign verticalAlign = config.verticalAlignment;
        ScrollListState listState = config.state;
        // The measurer carries every input that a row measurement needs. Its childConstraints and
        // itemProvider are read back from it further down instead of from the local variables.
        RowMeasurer measurer = new RowMeasurer(innerConstraints, verticalLayout, itemProvider, measureContext,
                itemsCount, spaceBetweenItems, horizontalAlign, verticalAlign, beforeContentPadding,
                afterContentPadding, visualOffset, listState);
        // The first index and offset are read inside the current snapshot handle, whose read
        // observer is captured before entering. The finally block restores the previous handle
        // with that observer, even when a read throws.
        SnapshotHandle snapshot = SnapshotHelpers.current();
        Mapper2 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        SnapshotHandle previousSnapshot = SnapshotHelpers.enter(snapshot);
        int scrollOffset;
        int firstIndex;
        try {
            int requestedIndex = state.firstIndex();
            ScrollPosition position = state.position;
            // Resolves the requested index again using the last known key, so the first item can
            // be followed when items move. When the lookup returns a different index, it is
            // written back into the index state.
            firstIndex = ItemIndexes.findIndexByKey(requestedIndex, itemProvider, position.lastKey);
            if (requestedIndex != firstIndex) {
                ((IntCell) position.indexState).setInt(firstIndex);
                NearestRangeState nearestRange = (NearestRangeState) position.nearestRange;
                // The nearest-range window is recomputed only when the requested index changes. It
                // snaps to a multiple of 30 and reaches 100 back and 130 ahead. Index 75 snaps to
                // 60 and gives rangeOf(0, 190), because 60 - 100 is clamped to 0.
                if (requestedIndex != nearestRange.lastIndex) {
                    nearestRange.lastIndex = requestedIndex;
                    int windowStart = requestedIndex / 30 * 30;
                    IntRangeValue range = RangeMath.rangeOf(Math.max(windowStart - 100, 0), windowStart + 130);
                    nearestRange.rangeState.setValue(range);
                }
            }
            scrollOffset = state.firstOffset();
        } finally {
            SnapshotHelpers.restore(snapshot, previousSnapshot, readObserver);
        }
        PinnedList pinnedItems = state.pinnedItems;
        BeyondBoundsInfo beyondBounds = state.beyondBounds;
        IntervalVector intervals = beyondBounds.intervals;
        // Extra indices are rows kept measured outside the viewport: pinned items and the span of
        // the beyond-bounds intervals. When neither exists, extraIndices and fallbackItems both
        // point at NoItems.INSTANCE and no list is allocated.
        int hasIntervals = intervals.size != 0 ? 1 : 0;
        NoItems noItems = NoItems.INSTANCE;
        List extraIndices;
        List fallbackItems;
        if (hasIntervals == 0 && pinnedItems.items.isEmpty()) {
            extraIndices = noItems;
            fallbackItems = extraIndices;
        } else {
            ArrayList indices = new ArrayList<>();
            extraIndices = indices;
            IntProgression2 range;
            // The beyond-bounds span runs from the smallest interval start to the largest interval
            // end, capped at the last item. Intervals 3..5 and 8..10 with 9 items give the range
            // 3..8.
            if (beyondBounds.intervals.size != 0) {
                Object emptyRange = IntRangeValue.EMPTY;
                int intervalCount = intervals.size;
                if (intervalCount == 0) {
                    Errors.noSuchElement("MutableVector is empty.");
                    return null;
                }
                Object[] content = intervals.content;
                int minIndex = ((Interval) content[0]).start;
                fallbackItems = noItems;
                for (int k = 0; k < intervalCount; k++) {
                    int start = ((Interval) content[k]).start;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                }
                // Interval starts must not be negative. A negative minimum is reported through
                // requireFailed before the range is built.
                if (minIndex < 0) {
                    Checks.requireFailed("negative minIndex");
                }
                int intervalCount2 = intervals.size;
                if (intervalCount2 == 0) {
                    Errors.noSuchElement("MutableVector is empty.");
                    return null;
                }
                Object[] content2 = intervals.content;
                int maxIndex = ((Interval) content2[0]).end;
                for (int k = 0; k < intervalCount2; k++) {
                    int end = ((Interval) content2[k]).end;
                    if (end > maxIndex) {
                        maxIndex = end;
                    }
                }
                int lastIndex = Math.min(maxIndex, itemProvider.itemCount() - 1);
                range = new IntRangeValue(minIndex, lastIndex, 1);
            } else {
                fallbackItems = noItems;
                range = IntRangeValue.EMPTY;
            }
            // Each pinned item is resolved by its key. It is added only when its index lies
            // outside the range and within 0 until the item count, so it is not listed a second
            // time alongside the range entries.
            int pinnedCount = pinnedItems.items.size();
            for (int k = 0; k < pinnedCount; k++) {
                PinnedItem pinned = (PinnedItem) pinnedItems.get(k);
                Object key = pinned.key;
                int index = ItemIndexes.findIndexByKey(pinned.index, itemProvider, key);
                int first = range.first;
                if ((index > range.last || first > index) && index >= 0 && index < itemProvider.itemCount()) {
                    indices.add(Integer.valueOf(index));
                }
            }
            // The whole range is appended after the pinned indices in ascending order. When first
            // exceeds last, the guard skips the loop entirely.
            int current = range.first;
            int last = range.last;
            if (current <= last) {
                while (true) {
                    indices.add(Integer.valueOf(current));
                    if (current == last) {
                        break;
                    }
                    current++;
                }
            }
        }
        // Outside a lookahead pass, and only when useLookahead holds, the delta is the current
        // value of the approach animation. In every other case it is state.pendingScroll.
        float scrollDelta = !scope.isLookahead() && useLookahead
                ? ((Number) ((AnimatedValue) state.approach.animation).value.getValue()).floatValue()
                : state.pendingScroll;
        boolean verticalItems = config.isVertical;
        ItemAnimator animator = state.animator;
        boolean lookahead = scope.isLookahead();
        CoroutineScope2 coroutineScope = config.coroutineScope;
        MutableState remeasureState = state.remeasureState;
        LayerContext layerContext = config.layerContext;
        StickyPolicy stickyPolicy = config.stickyPolicy;
        // Both derived paddings must be non-negative before rows are laid out. A violation is
        // reported through requireFailed.
        if (beforeContentPadding < 0) {
            Checks.requireFailed("invalid beforeContentPadding");
        }
        if (afterContentPadding < 0) {
            Checks.requireFailed("invalid afterContentPadding");
        }
        NoEntries noEntries = NoEntries.INSTANCE;
        KeyList measuredProvider = measurer.itemProvider;
        ListMeasureResult result;
        MeasureScopeBase resultScope;
        // With at least one item, the viewport is filled with rows. With none, the else branch
        // near the end builds an empty result.
        if (itemsCount > 0) {
            // If items were removed so that the stored first index is past the end, measuring
            // restarts from the last item at offset 0.
            if (firstIndex >= itemsCount) {
                firstIndex = itemsCount - 1;
                scrollOffset = 0;
            }
            // The rounded delta moves the start. scrollOffset 10 with delta 25 gives currentOffset
            // -15. At index 0 the list cannot move back further, so scrollDeltaPx drops to 10 and
            // the offset clamps to 0.
            int scrollDeltaPx = Math.round(scrollDelta);
            int currentOffset = scrollOffset - scrollDeltaPx;
            if (firstIndex == 0 && currentOffset < 0) {
                scrollDeltaPx += currentOffset;
                currentOffset = 0;
            }
            RowDeque visibleRows = new RowDeque();
            // startLimit is where content may begin: before the leading padding, and further back
            // by any negative spacing. The offset is measured from that point, so a negative value
            // means rows before the first index are still needed.
            int minOffset = -beforeContentPadding;
            int startLimit = minOffset + (spaceBetweenItems < 0 ? spaceBetweenItems : 0);
            int offset = currentOffset + startLimit;
            int maxCrossSize = 0;
            long childConstraints;
            // measure rows before the first index until the start is filled
            while (true) {
                childConstraints = measurer.childConstraints;
                // Stops once the start is covered or index 0 is reached. Each prepended row adds
                // its size with spacing to the offset and widens maxCrossSize.
                if (offset >= 0 || firstIndex <= 0) {
                    break;
                }
                firstIndex--;
                MeasuredRow row = measurer.measureRow(firstIndex, childConstraints);
                visibleRows.add(0, row);
                maxCrossSize = Math.max(maxCrossSize, row.crossSize);
                offset += row.mainSizeWithSpacing;
            }
            // Reaching index 0 with a gap still open means the scroll went past the start. The gap
            // is taken off scrollDeltaPx and the offset clamps to startLimit.
            if (offset < startLimit) {
                scrollDeltaPx -= startLimit - offset;
                offset = startLimit;
            }
            // firstItemOffset is how far the first row starts before startLimit. It is zero or
            // positive at this point.
            int firstItemOffset = offset - startLimit;
            // Rows are added until the used length reaches the available size plus the trailing
            // padding. A negative sum is clamped to 0.
            int maxMainAxis = mainAxisAvailableSize + afterContentPadding;
            int mainLimit;
            if (maxMainAxis < 0) {
                mainLimit = 0;
            } else {
                mainLimit = maxMainAxis;
            }
            // mainUsed starts negative by the part of the first row that is scrolled out, so it
            // counts only length that lies inside the viewport.
            int mainUsed = -firstItemOffset;
            int nextIndex = firstIndex;
            int visibleIndex = 0;
            boolean removedItems = false;
            // Walks the prepended rows in order. Once the length is filled, each later row is
            // removed and removedItems is set. nextIndex ends just past the last kept row, which
            // makes it the next index to measure.
            while (visibleIndex < visibleRows.count) {
                if (mainUsed >= mainLimit) {
                    visibleRows.removeAt(visibleIndex);
                    removedItems = true;
                    continue;
                }
                nextIndex++;
                mainUsed += ((MeasuredRow) visibleRows.get(visibleIndex)).mainSizeWithSpacing;
                visibleIndex++;
            }
            // Appends rows while space remains, while used length is still zero or less, or while
            // no row is kept. A row ending at or before startLimit is dropped and firstIndex moves
            // past it, except for the final item. With 100 px rows, startLimit 0 and
            // firstItemOffset 250, rows 0 and 1 end at -150 and -50 and are dropped, row 2 is
            // kept, and firstItemOffset falls to 50.
            for (; nextIndex < itemsCount && (mainUsed < mainLimit || mainUsed <= 0 || visibleRows.isEmpty()); nextIndex++) {
                MeasuredRow row = measurer.measureRow(nextIndex, childConstraints);
                int rowSize = row.mainSizeWithSpacing;
                mainUsed += rowSize;
                if (mainUsed <= startLimit && nextIndex != itemsCount - 1) {
                    firstItemOffset -= rowSize;
                    firstIndex = nextIndex + 1;
                    removedItems = true;
                } else {
                    maxCrossSize = Math.max(maxCrossSize, row.crossSize);
                    visibleRows.addLast(row);
                }
            }
            int consumedScroll;
            // If the last item ends before the viewport does, the content is pulled back by the
            // missing length. Rows before the first index are then measured until the leading
            // padding is covered or index 0 is reached. The missing length counts as consumed
            // scroll.
            if (mainUsed < mainAxisAvailableSize) {
                int missing = mainAxisAvailableSize - mainUsed;
                mainUsed += missing;
                firstItemOffset -= missing;
                MeasuredRow row;
                for (; firstItemOffset < beforeContentPadding && firstIndex > 0; firstItemOffset += row.mainSizeWithSpacing) {
                    firstIndex--;
                    row = measurer.measureRow(firstIndex, childConstraints);
                    visibleRows.add(0, row);
                    maxCrossSize = Math.max(maxCrossSize, row.crossSize);
                }
                consumedScroll = scrollDeltaPx + missing;
                // A still-negative offset means all rows fit with room to spare. The shortfall is
                // taken back from both consumed scroll and used length, and the offset clamps to
                // 0.
                if (firstItemOffset < 0) {
                    consumedScroll += firstItemOffset;
                    mainUsed += firstItemOffset;
                    firstItemOffset = 0;
                }
            } else {
                consumedScroll = scrollDeltaPx;
            }
            // Consumption equals consumedScroll only when it has the same sign as the rounded
            // delta and is no larger; otherwise the whole delta counts. A delta of 30.4 rounds to
            // 30, so consumedScroll 12 gives consumed 12 and remainingDelta 18.4.
            float consumed;
            if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll)
                    && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)) {
                consumed = consumedScroll;
            } else {
                consumed = scrollDelta;
            }
            float remainingDelta = scrollDelta - consumed;
            // In a lookahead pass, scroll consumed beyond the request with no delta left over is
            // reported as extraScroll. In every other case extraScroll is 0.
            float extraScroll = lookahead && consumedScroll > scrollDeltaPx && remainingDelta <= 0.0F
                    ? consumedScroll - scrollDeltaPx + remainingDelta
                    : 0.0F;
            // By this point firstItemOffset must not be negative. A violation is reported through
            // requireFailed.
            if (firstItemOffset < 0) {
                Checks.requireFailed("negative currentFirstItemScrollOffset");
            }
            // itemsOffset is where the first kept row begins on the main axis. Placement uses it
            // below even though firstItemOffset may still change in the next step.
            int itemsOffset = -firstItemOffset;
            MeasuredRow firstVisible = (MeasuredRow) visibleRows.first();
            // With leading padding or negative spacing, the first rows can lie wholly inside the
            // scrolled-out part. Such rows are skipped when choosing firstVisible, stopping at the
            // last row. With 100 px rows and firstItemOffset 150, the second row becomes
            // firstVisible with offset 50.
            if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                int rowCount = visibleRows.length();
                int k = 0;
                while (k < rowCount) {
                    int rowSize = ((MeasuredRow) visibleRows.get(k)).mainSizeWithSpacing;
                    if (firstItemOffset == 0 || rowSize > firstItemOffset || k == visibleRows.length() - 1) {
                        break;
                    }
                    firstItemOffset -= rowSize;
                    k++;
                    firstVisible = (MeasuredRow) visibleRows.get(k);
                }
            }
            int minExtraIndex = Math.max(0, firstIndex);
            firstIndex--;
            ArrayList before = null;
            if (minExtraIndex <= firstIndex) {
                while (true) {
                    if (before == null) {
                        before = new ArrayList<>();
                    }
                    before.add(measurer.measureRow(firstIndex, childConstraints));
                    if (firstIndex == minExtraIndex) {
                        break;
                    }
                    firstIndex--;
                }
            }
            // Extra indices below the first measured index are measured into the before list. The
            // walk runs from the end of the extra list toward its start.
            int extraPosition = extraIndices.size() - 1;
            if (extraPosition >= 0) {
                while (true) {
                    int previousPosition = extraPosition - 1;
                    int extraIndex = ((Number) extraIndices.get(extraPosition)).intValue();
                    if (extraIndex < minExtraIndex) {
                        if (before == null) {
                            before = new ArrayList<>();
                        }
                        before.add(measurer.measureRow(extraIndex, childConstraints));
                    }
                    if (previousPosition < 0) {
                        break;
                    }
                    extraPosition = previousPosition;
                }
            }
            // When no earlier rows were measured, fallbackItems (still NoItems.INSTANCE here)
            // stands in as the before list.
            List rowsBefore = before;
            if (rowsBefore == null) {
                rowsBefore = fallbackItems;
            }
            // The layout's cross size also covers the extra rows before the viewport, not only the
            // visible ones.
            int beforeCount = rowsBefore.size();
            for (int k = 0; k < beforeCount; k++) {
                maxCrossSize = Math.max(maxCrossSize, ((MeasuredRow) rowsBefore.get(k)).crossSize);
            }
            // lastExtraIndex starts at the index of the last visible row, capped at the final
            // item. Extra indices beyond it are measured into the after list further down, in list
            // order.
            int lastExtraIndex = Math.min(((MeasuredRow) CollectionUtils.last(visibleRows)).index, itemsCount - 1);
            int afterIndex = ((MeasuredRow) CollectionUtils.last(visibleRows)).index + 1;
            List after;
            if (afterIndex <= lastExtraIndex) {
                after = null;
                while (true) {
                    if (after == null) {
                        after = new ArrayList<>();
                    }
                    after.add(measurer.measureRow(afterIndex, childConstraints));
                    if (afterIndex == lastExtraIndex) {
                        break;
                    }
                    afterIndex++;
                }
            } else {
                after = null;
            }
            if (after != null && ((MeasuredRow) CollectionUtils.last(after)).index > lastExtraIndex) {
                lastExtraIndex = ((MeasuredRow) CollectionUtils.last(after)).index;
            }
            // Extra indices past the visible end are measured in the order they appear in
            // extraIndices, which puts pinned indices ahead of the range.
            int extraCount = extraIndices.size();
            for (int k = 0; k < extraCount; k++) {
                int extraIndex = ((Number) extraIndices.get(k)).intValue();
                if (extraIndex > lastExtraIndex) {
                    if (after == null) {
                        after = new ArrayList<>();
                    }
                    after.add(measurer.measureRow(extraIndex, childConstraints));
                }
            }
            if (after == null) {
                after = fallbackItems;
            }
            // The cross size also covers the extra rows after the viewport.
            int afterCount = after.size();
            for (int k = 0; k < afterCount; k++) {
                maxCrossSize = Math.max(maxCrossSize, ((MeasuredRow) after.get(k)).crossSize);
            }
            int sameFirst;
            // sameFirst records that no row was skipped for firstVisible and that no extra rows
            // exist. In that case the positioned list alone supplies the first and last visible
            // indices.
            if (Equality.areEqual(firstVisible, visibleRows.first()) && rowsBefore.isEmpty() && after.isEmpty()) {
                sameFirst = 1;
            } else {
                sameFirst = 0;
            }
            // width at first, the main axis size once the vertical case swaps in the height
            int layoutMainSize = SizeUtil.constrainWidth(verticalItems ? maxCrossSize : mainUsed, innerConstraints);
            // Each axis size is the used length or the cross extent, constrained to the inner
            // constraints. layoutWidth keeps the width before layoutMainSize is switched to the
            // height for vertical lists.
            int layoutHeight = SizeUtil.constrainHeight(verticalItems ? mainUsed : maxCrossSize, innerConstraints);
            int layoutWidth = layoutMainSize;
            if (verticalItems) {
                layoutMainSize = layoutHeight;
            }
            int fitsWithoutScroll;
            // Content that ends inside both the layout and the available space needs no scrolling,
            // for example 300 px of rows in a 780 px area. In that case the items offset must be
            // 0, which the next check enforces.
            if (mainUsed < Math.min(layoutMainSize, mainAxisAvailableSize)) {
                fitsWithoutScroll = 1;
            } else {
                fitsWithoutScroll = 0;
            }
            if (fitsWithoutScroll != 0 && itemsOffset != 0) {
                Checks.checkFailed("non-zero itemsScrollOffset");
            }
            int visibleCount = visibleRows.length();
            int withBefore = rowsBefore.size() + visibleCount;
            int afterSize = after.size();
            // Sized for the before, visible and after rows together, so adding every row never
            // grows the list.
            ArrayList positioned = new ArrayList<>(afterSize + withBefore);
            // Short content is placed by the arrangement instead of being stacked, and it may not
            // have extra rows. The arrangement receives each row's size without spacing and fills
            // in the offsets.
            if (fitsWithoutScroll != 0) {
                if (!rowsBefore.isEmpty() || !after.isEmpty()) {
                    Checks.requireFailed("no extra items");
                }
                int rowCount = visibleRows.length();
                int[] sizes = new int[rowCount];
                for (int k = 0; k < rowCount; k++) {
                    sizes[k] = ((MeasuredRow) visibleRows.get(k)).mainSize;
                }
                int[] offsets = new int[rowCount];
                if (verticalItems) {
                    if (verticalArrangement == null) {
                        Checks.stateFailed("null verticalArrangement when isVertical == true");
                        Unreachable.raise();
                        return null;
                    }
                    verticalArrangement.arrange(layoutMainSize, measureContext, sizes, offsets);
                } else {
                    if (horizontalArrangement == null) {
                        Checks.stateFailed("null horizontalArrangement when isVertical == false");
                        Unreachable.raise();
                        return null;
                    }
                    horizontalArrangement.arrange(measureContext, layoutMainSize, sizes, ltr, offsets);
                }
                Object emptyRange = IntRangeValue.EMPTY;
                // Walks the indices 0 to rowCount - 1 with step 1 and places each row at its
                // arranged offset. With no rows, last is -1 and the loop does not run.
                IntProgression2 indexRange = new IntRangeValue(0, rowCount - 1, 1);
                int lastPosition = indexRange.last;
                int step = indexRange.step;
                if (step > 0 && lastPosition >= 0 || step < 0 && lastPosition <= 0) {
                    int k = 0;
                    while (true) {
                        int rowOffset = offsets[k];
                        MeasuredRow row = (MeasuredRow) visibleRows.get(k);
                        row.position(rowOffset, layoutWidth, layoutHeight);
                        positioned.add(row);
                        if (k == lastPosition) {
                            break;
                        }
                        k += step;
                    }
                }
            } else {
                // Otherwise the rows before the viewport are placed backwards from itemsOffset,
                // each one its own size with spacing earlier than the previous. The first entry of
                // the before list therefore sits nearest the visible rows.
                int beforeSize = rowsBefore.size();
                int beforeOffset = itemsOffset;
                for (int k = 0; k < beforeSize; k++) {
                    MeasuredRow row = (MeasuredRow) rowsBefore.get(k);
                    beforeOffset -= row.mainSizeWithSpacing;
                    row.position(beforeOffset, layoutWidth, layoutHeight);
                    positioned.add(row);
                }
                // The visible rows, then the after rows, are stacked forwards from itemsOffset,
                // each advancing by its size with spacing.
                int rowCount = visibleRows.length();
                for (int k = 0; k < rowCount; k++) {
                    MeasuredRow row = (MeasuredRow) visibleRows.get(k);
                    row.position(itemsOffset, layoutWidth, layoutHeight);
                    positioned.add(row);
                    itemsOffset += row.mainSizeWithSpacing;
                }
                int afterRowCount = after.size();
                for (int k = 0; k < afterRowCount; k++) {
                    MeasuredRow row = (MeasuredRow) after.get(k);
                    row.position(itemsOffset, layoutWidth, layoutHeight);
                    positioned.add(row);
                    itemsOffset += row.mainSizeWithSpacing;
                }
            }
            // The animator receives every positioned row together with the key-index map. consumed
            // is truncated toward zero by the int cast.
            animator.onMeasured((int) consumed, layoutWidth, layoutHeight, positioned, measuredProvider.keyIndexMap,
                    measurer, verticalItems, lookahead, useLookahead, firstItemOffset, mainUsed, coroutineScope,
                    layerContext);
            // Outside lookahead the animator may ask for a larger size. The request is packed with
            // width in the upper 32 bits and height in the lower 32 bits, and 0 means no request.
            // If the main-axis size grows, the new size is written into each positioned row's
            // layoutSize and maxOffset.
            if (!lookahead) {
                long minSize = animator.minSizeToFit();
                if (!PackedSize.sameValue(minSize, 0L)) {
                    int previousSize = verticalItems ? layoutHeight : layoutWidth;
                    layoutWidth = SizeUtil.constrainWidth(Math.max(layoutWidth, (int) (minSize >> 32)), innerConstraints);
                    layoutHeight = SizeUtil.constrainHeight(Math.max(layoutHeight, (int) (minSize & 0xffffffffL)),
                            innerConstraints);
                    int newSize;
                    if (verticalItems) {
                        newSize = layoutHeight;
                    } else {
                        newSize = layoutWidth;
                    }
                    if (newSize != previousSize) {
                        int positionedCount = positioned.size();
                        for (int k = 0; k < positionedCount; k++) {
                            MeasuredRow row = (MeasuredRow) positioned.get(k);
                            row.layoutSize = newSize;
                            row.maxOffset = row.sizeOffset + newSize;
                        }
                    }
                }
            }
            // The first and last row indices are read straight from the deque. Each is 0 when the
            // deque is empty.
            MeasuredRow firstRow = (MeasuredRow) (visibleRows.isEmpty() ? null : visibleRows.elements[visibleRows.head]);
            int firstRowIndex;
            if (firstRow != null) {
                firstRowIndex = firstRow.index;
            } else {
                firstRowIndex = 0;
            }
            MeasuredRow lastVisible = (MeasuredRow) visibleRows.lastOrNull();
            int lastRowIndex = lastVisible != null ? lastVisible.index : 0;
            IntList2 headerIndexes = IntLists.EMPTY;
            int headerCount;
            List stickyRows;
            boolean canScrollForward;
            // Sticky handling needs a policy, some positioned rows and at least one header index.
            // The header to stick is the last one at or before the first row index. The scan stops
            // at the first header past that index, and -1 means there is none.
            if (stickyPolicy != null && !positioned.isEmpty() && (headerCount = headerIndexes.size) != 0) {
                IntList2 stickyIndexes;
                if (lastRowIndex - firstRowIndex >= 0 && headerCount != 0) {
                    IntProgression2 headerRange = RangeMath.rangeOf(0, headerCount);
                    int headerPosition = headerRange.first;
                    int lastHeaderPosition = headerRange.last;
                    int candidate;
                    if (headerPosition <= lastHeaderPosition) {
                        candidate = -1;
                        for (; headerIndexes.get(headerPosition) <= firstRowIndex; headerPosition++) {
                            candidate = headerIndexes.get(headerPosition);
                            if (headerPosition == lastHeaderPosition) {
                                break;
                            }
                        }
                    } else {
                        candidate = -1;
                    }
                    if (candidate == -1) {
                        stickyIndexes = IntLists.EMPTY;
                    } else {
                        stickyIndexes = new IntList2(1);
                        stickyIndexes.add(candidate);
                    }
                } else {
                    // When lastRowIndex is below firstRowIndex, every header index is treated as
                    // sticky.
                    stickyIndexes = headerIndexes;
                }
                ArrayList stickyList = new ArrayList<>();
                stickyRows = stickyList;
                int positionedCount = positioned.size();
                // headerRows collects the positioned rows whose index is a header, in positioned
                // order. These rows bound how far a sticky row may sit.
                ArrayList headerRows = new ArrayList<>(positionedCount);
                int positionedCount2 = positioned.size();
                for (int k = 0; k < positionedCount2; k++) {
                    Object candidateRow = positioned.get(k);
                    int rowIndex = ((MeasuredRow) candidateRow).index;
                    int[] values = headerIndexes.values;
                    int valueCount = headerIndexes.size;
                    for (int m = 0; m < valueCount; m++) {
                        if (values[m] == rowIndex) {
                            headerRows.add(candidateRow);
                            break;
                        }
                    }
                }
                int[] stickyValues = stickyIndexes.values;
                int stickyCount = stickyIndexes.size;
                int stickyPosition = 0;
                // Each sticky index is removed from positioned if it is there, so the row is not
                // placed twice, or measured fresh if it is not. currentStart is the row's placed
                // main-axis offset (lower 32 bits for vertical, upper 32 for horizontal), or
                // MIN_VALUE when the row was measured fresh.
                while (stickyPosition < stickyCount) {
                    int stickyIndex = stickyValues[stickyPosition];
                    int count = positioned.size();
                    int scan = 0;
                    int found = 0;
                    while (true) {
                        if (scan >= count) {
                            found = -1;
                            break;
                        }
                        Object scanned = positioned.get(scan);
                        scan++;
                        if (((MeasuredRow) scanned).index == stickyIndex) {
                            break;
                        }
                        found++;
                    }
                    MeasuredRow stickyRow;
                    if (found == -1) {
                        stickyRow = measurer.measureRow(stickyIndex, childConstraints);
                    } else {
                        stickyRow = (MeasuredRow) positioned.remove(found);
                    }
                    int stickySize = stickyRow.mainSizeWithSpacing;
                    int currentStart;
                    if (found == -1) {
                        currentStart = Integer.MIN_VALUE;
                    } else {
                        long packed = stickyRow.placeableOffset(0);
                        long part;
                        if (stickyRow.vertical) {
                            part = packed & 0xffffffffL;
                        } else {
                            part = packed >> 32;
                        }
                        currentStart = (int) part;
                    }
                    // The next header is the first header row whose index differs from the sticky
                    // one. Its start limits the sticky row so that the incoming header pushes it
                    // away.
                    int headerRowCount = headerRows.size();
                    int headerScan = 0;
                    Object nextCandidate;
                    while (true) {
                        if (headerScan >= headerRowCount) {
                            nextCandidate = null;
                            break;
                        }
                        nextCandidate = headerRows.get(headerScan);
                        if (((MeasuredRow) nextCandidate).index != stickyIndex) {
                            break;
                        }
                        headerScan++;
                    }
                    MeasuredRow nextHeader = (MeasuredRow) nextCandidate;
                    int nextStart;
                    if (nextHeader != null) {
                        long packed = nextHeader.placeableOffset(0);
                        long part;
                        if (nextHeader.vertical) {
                            part = packed & 0xffffffffL;
                        } else {
                            part = packed >> 32;
                        }
                        nextStart = (int) part;
                    } else {
                        nextStart = Integer.MIN_VALUE;
                    }
                    // The sticky row sits at the later of minOffset and its own start, but no
                    // later than the next header's start minus the sticky row's size. With
                    // minOffset 0, currentStart -40, a next header at 30 and a size of 50, it
                    // lands at -20. minOffset is restored after each row.
                    int savedMinOffset;
                    if (currentStart == Integer.MIN_VALUE) {
                        savedMinOffset = minOffset;
                    } else {
                        savedMinOffset = minOffset;
                        minOffset = Math.max(savedMinOffset, currentStart);
                    }
                    if (nextStart != Integer.MIN_VALUE) {
                        minOffset = Math.min(minOffset, nextStart - stickySize);
                    }
                    stickyRow.skipped = true;
                    stickyRow.position(minOffset, layoutWidth, layoutHeight);
                    stickyList.add(stickyRow);
                    stickyPosition++;
                    minOffset = savedMinOffset;
                }
                canScrollForward = true;
            } else {
                canScrollForward = true;
                stickyRows = fallbackItems;
            }
            // The visible index bounds come from the positioned rows when sameFirst holds, and
            // from the deque otherwise. Either bound can be null when its source is empty.
            Integer firstVisibleIndex;
            if (sameFirst != 0) {
                MeasuredRow row = (MeasuredRow) CollectionUtils.firstOrNull(positioned);
                if (row != null) {
                    firstVisibleIndex = row.index;
                } else {
                    firstVisibleIndex = null;
                }
            } else {
                MeasuredRow row = (MeasuredRow) (visibleRows.isEmpty() ? null : visibleRows.elements[visibleRows.head]);
                if (row != null) {
                    firstVisibleIndex = row.index;
                } else {
                    firstVisibleIndex = null;
                }
            }
            Integer lastVisibleIndex;
            if (sameFirst != 0) {
                MeasuredRow row = (MeasuredRow) CollectionUtils.lastOrNull(positioned);
                if (row == null) {
                    lastVisibleIndex = null;
                } else {
                    lastVisibleIndex = row.index;
                }
            } else {
                MeasuredRow row = (MeasuredRow) visibleRows.lastOrNull();
                if (row == null) {
                    lastVisibleIndex = null;
                } else {
                    lastVisibleIndex = row.index;
                }
            }
            // Forward scrolling is turned off once every item has been measured and the rows fit
            // within the available length.
            if (nextIndex >= itemsCount && mainUsed <= mainAxisAvailableSize) {
                canScrollForward = false;
            }
            // Placement is handed over as an action object that holds the remeasure state, the
            // positioned rows, the sticky rows and the lookahead flag.
            PlacementAction placement = new PlacementAction(remeasureState, positioned, stickyRows, lookahead);
            // The padding is added back and the totals are constrained by the outer constraints.
            LayoutOutput output = scope.layoutResult(SizeUtil.constrainWidth(layoutWidth + horizontalPadding, constraints),
                    SizeUtil.constrainHeight(layoutHeight + verticalPadding, constraints), noEntries, placement);
            // The visible list starts with the sticky rows, adds the positioned rows inside the
            // first-to-last index range, and is then sorted by ROW_ORDER. It replaces
            // fallbackItems and is passed into the result.
            int fromIndex = firstVisibleIndex != null ? firstVisibleIndex.intValue() : 0;
            int toIndex = lastVisibleIndex != null ? lastVisibleIndex.intValue() : 0;
            if (!positioned.isEmpty()) {
                ArrayList inRange = new ArrayList<>(stickyRows);
                fallbackItems = inRange;
                int positionedCount = positioned.size();
                for (int k = 0; k < positionedCount; k++) {
                    MeasuredRow row = (MeasuredRow) positioned.get(k);
                    int rowIndex = row.index;
                    if (fromIndex <= rowIndex && rowIndex <= toIndex) {
                        inRange.add(row);
                    }
                }
                ListSorting.sort(fallbackItems, RowComparators.ROW_ORDER);
            }
            ScrollAxis axis = verticalItems ? vertical : horizontal;
            long measuredConstraints = measurer.childConstraints;
            resultScope = scope;
            // The result carries firstVisible with its adjusted offset, the consumed and extra
            // scroll, and minOffset and maxMainAxis as the bounds of the viewport.
            result = new ListMeasureResult(firstVisible, firstItemOffset, canScrollForward, consumed, output, extraScroll,
                    removedItems, coroutineScope, measureContext, measuredConstraints, fallbackItems, minOffset, maxMainAxis,
                    itemsCount, axis, afterContentPadding, spaceBetweenItems);
        } else {
            // With no items, the layout takes the inner minimum size, possibly enlarged by the
            // animator, and places nothing. The result has no first row, cannot scroll forward and
            // consumes no scroll.
            int minWidth = DensityUtils.minWidth(innerConstraints);
            int minHeight = DensityUtils.minHeight(innerConstraints);
            animator.onMeasured(0, minWidth, minHeight, new ArrayList<>(), measuredProvider.keyIndexMap, measurer,
                    verticalItems, lookahead, useLookahead, 0, 0, coroutineScope, layerContext);
            if (!lookahead) {
                long minSize = animator.minSizeToFit();
                if (!PackedSize.sameValue(minSize, 0L)) {
                    minWidth = SizeUtil.constrainWidth((int) (minSize >> 32), innerConstraints);
                    minHeight = SizeUtil.constrainHeight((int) (minSize & 0xffffffffL), innerConstraints);
                }
            }
            SwitchLambda noPlacement = new SwitchLambda(28);
            LayoutOutput output = scope.layoutResult(SizeUtil.constrainWidth(minWidth + horizontalPadding, constraints),
                    SizeUtil.constrainHeight(minHeight + verticalPadding, constraints), noEntries, noPlacement);
            int startOffset = -beforeContentPadding;
            int endOffset = mainAxisAvailableSize + afterContentPadding;
            ScrollAxis axis = verticalItems ? vertical : horizontal;
            long childConstraints = measurer.childConstraints;
            result = new ListMeasureResult(null, 0, false, 0.0F, output, 0.0F, false, coroutineScope, measureContext,
                    childConstraints, fallbackItems, startOffset, endOffset, 0, axis, afterContentPadding,
                    spaceBetweenItems);
            resultScope = scope;
        }
        // Either result is applied to the state with the scope's lookahead flag before it is
        // returned.
        state.applyResult(result, resultScope.isLookahead(), false);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Dispatches on kind. Composable branches take a Composer as p1 and boxed flags as p2; the
        // other branches give p1 and p2 their own types. Every branch except 6 and 23 returns
        // UnitSingleton.INSTANCE.
        int kind = this.kind;
        List toolCallItems = null;
        ComposerHook composerHook = ComposeConstants.NODE_CONSTRUCTOR;
        Modifier identityModifier = ModifierCompanion.INSTANCE;
        // The empty marker that rememberedValue results are compared against, to detect a slot
        // that has never been filled.
        Object spriteFactory = EmptyMarker.EMPTY;
        boolean defaultFalse = false;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            // p2 must be an Integer, since the cast throws otherwise. The callee receives fixed
            // flags from updateChangedFlags(1) rather than p2. The other branches that pass fixed
            // flags follow the same pattern.
            case 8:
                {
                    FileChange conflict = (FileChange) payload;
                    Provider2 onManage = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    ChangesViewKt.FileEntry(conflict, onManage, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            // getClass on each string throws for null before any state changes. Polling is
            // switched off first, and then the provider and workspace pair is recorded.
            case 4:
                {
                    LogEntry sessionsState = (LogEntry) payload;
                    MutableState pausePollingOutsideSheet = (MutableState) extra;
                    String provider = (String) p1;
                    String workspace = (String) p2;
                    provider.getClass();
                    workspace.getClass();
                    pausePollingOutsideSheet.setValue(Boolean.FALSE);
                    sessionsState.record(new ProviderKey(provider, workspace));
                    return unitSingleton;
                }
            // The body runs only when shouldExecute agrees. Its second argument is false just when
            // the low two flag bits equal 2, so flags 2 pass false and flags 3 pass true. The same
            // test guards every composable branch below.
            case 14:
                {
                    Mapper2 onOpen = (Mapper2) payload;
                    String item = (String) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        String label = StringResources.stringResource(R.string.fp_open_projects, composer);
                        // The click action is rebuilt only when onOpen or item has changed or the
                        // slot is still empty. Otherwise the stored instance is passed again.
                        boolean changed = composer.changed(onOpen) | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            remembered = new DispatchRunnable(onOpen, item, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        LinkComposablesKt.button(label, (Provider2) remembered, null, ButtonStyle.Primary, 40.0F, null,
                                false, composer, 27648, 100);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 15:
                {
                    // The button label is the open-folder string when asFolder is set and the
                    // open-file string otherwise.
                    FileProblem problem = (FileProblem) payload;
                    Provider2 onOpen = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        LinkComposablesKt.button(StringResources.stringResource(
                                problem.asFolder ? R.string.fp_open_folder : R.string.fp_open_file, composer), onOpen,
                                null, ButtonStyle.Primary, 40.0F, null, false, composer, 27648, 100);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 24:
                {
                    // Runs nav with the saved-state scope under the same skip test.
                    ComposableBlock nav = (ComposableBlock) payload;
                    cf1 savedStateScope = (cf1) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        nav.invoke(savedStateScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 27:
                {
                    Provider2 onPair = (Provider2) payload;
                    Provider2 onDemo = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        // Emits a column node with 10 dp spacing. When inserting, the node is
                        // created; otherwise the existing one is reused. The measure policy,
                        // composition locals and modifier are written before the two buttons, and
                        // end(true) closes the node.
                        MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(new SpacedAlignedArrangement(10.0F, new AlignLambda(8)), ChatRepository.columnAlignment, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, identityModifier);
                        ComposerDefaults.shared.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composerHook);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, localScope, ComposeConstants.SET_COMPOSITION_LOCALS,
                                compositeKeyHash, composer);
                        Dimens.finishInit(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        // The primary pair button is placed first and the ghost demo button
                        // second, both filling the full width.
                        LinkComposablesKt.button(StringResources.stringResource(R.string.unpaired_pair, composer), onPair,
                                SizeModifiers.fillMaxWidth(identityModifier, 1.0F), ButtonStyle.Primary, 48.0F, null, false,
                                composer, 28032, 96);
                        LinkComposablesKt.button(StringResources.stringResource(R.string.onb_demo, composer), onDemo,
                                SizeModifiers.fillMaxWidth(identityModifier, 1.0F), ButtonStyle.Ghost, 48.0F, null, false,
                                composer, 28032, 96);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 17:
                {
                    // Both arguments are null-checked through getClass. A coroutine is launched
                    // only while the node is attached.
                    HazeSourceNode node = (HazeSourceNode) payload;
                    CoroutineScope scope = (CoroutineScope) extra;
                    Set changedObjects = (Set) p1;
                    SnapshotHandle snapshot = (SnapshotHandle) p2;
                    changedObjects.getClass();
                    snapshot.getClass();
                    if (node.isAttached) {
                        AudioDispatcher.launch(scope, null, new AudioRequest(node, null, 1), 3);
                    }
                    return unitSingleton;
                }
            case 9:
                {
                    // Forwards the toggle state and callback to the toggle button with fixed
                    // flags.
                    ToggleState profile = (ToggleState) payload;
                    Provider2 onToggle = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    Equality.toggleButton(profile, onToggle, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 10:
                {
                    // Forwards the toggle state and modifier to the indicator with fixed flags.
                    ToggleState profile = (ToggleState) payload;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    Equality.toggleIndicator(profile, modifier, composer, ComposeConstants2.updateChangedFlags(49));
                    return unitSingleton;
                }
            case 18:
                {
                    // Kinds 18 and 19 share the status source and differ only in the view they
                    // draw.
                    ServiceRepository statusProjection = (ServiceRepository) payload;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    StatusUi.statusView(statusProjection, modifier, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 19:
                {
                    ServiceRepository statusProjection = (ServiceRepository) payload;
                    Provider2 onAction = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    StatusUi.statusActions(statusProjection, onAction, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 26:
                {
                    // Shows the selection view with both callbacks and fixed flags.
                    Mapper2 onSelect = (Mapper2) payload;
                    Provider2 onClose = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    CloseUtil.show(onSelect, onClose, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 0:
                {
                    // Builds a stats line from tokens and tool calls. A tool-call count of 0 or
                    // less counts as absent, so 1200 tokens with 0 calls give only the token text
                    // and no tool-call item.
                    AgentInfo agentInfo = (AgentInfo) payload;
                    Number tokens = agentInfo.tokens;
                    Resources resources = (Resources) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Number toolCalls = agentInfo.toolCalls;
                        String tokensText = tokens != null
                                ? resources.getString(R.string.stats_day_tokens, Formatter2.formatCount(tokens.longValue()))
                                : null;
                        String quantityString;
                        if (toolCalls != null) {
                            Number positiveCalls;
                            if (toolCalls.intValue() > 0) {
                                positiveCalls = toolCalls;
                            } else {
                                positiveCalls = null;
                            }
                            if (positiveCalls != null) {
                                Object[] args = new Object[1];
                                int count = positiveCalls.intValue();
                                args[0] = count;
                                quantityString = resources.getQuantityString(R.plurals.agent_tool_calls, count, args);
                            } else {
                                quantityString = null;
                            }
                        } else {
                            quantityString = null;
                        }
                        String line = CollectionUtils.joinToString(ListFactory.asList(new String[]{tokensText, quantityString}), ", ",
                                null, null, null, 62);
                        // Each branch opens a replaceable group with its own key, so the slot
                        // table can tell the branches apart between recompositions.
                        List tokenItems;
                        if (tokens == null) {
                            composer.startReplaceableGroup(-876751531);
                            composer.end(false);
                            tokenItems = null;
                        } else {
                            composer.startReplaceableGroup(-876751530);
                            long tokenCount = tokens.longValue();
                            tokenItems = ListFactory.listOf(new Object[]{
                                    FocusTraversalUtils.composableLambda(-79716875, new TokenCount(tokenCount), composer)});
                            composer.end(false);
                        }
                        List emptyItems = NoItems.INSTANCE;
                        if (tokenItems == null) {
                            tokenItems = emptyItems;
                        }
                        // A non-positive count is set to null so that the group choice below
                        // matches the text built above.
                        if (toolCalls == null || toolCalls.intValue() <= 0) {
                            toolCalls = null;
                        }
                        if (toolCalls == null) {
                            composer.startReplaceableGroup(-876616743);
                        } else {
                            composer.startReplaceableGroup(-876616742);
                            int callCount = toolCalls.intValue();
                            toolCallItems = ListFactory.listOf(new Object[]{
                                    FocusTraversalUtils.composableLambda(1552438350, new ToolLabelLambda(callCount, 0), composer)});
                        }
                        composer.end(false);
                        // The children are the token item, then the tool-call item, each replaced
                        // by the empty list when it is absent.
                        List renderableChildren = ListUtils.concatLists(
                                new List[]{tokenItems, toolCallItems != null ? toolCallItems : emptyItems});
                        int[] linkStyle = {1};
                        // The click styler is remembered and keyed on the joined line, so it
                        // changes only when the text does.
                        boolean changed = composer.changed(line);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            remembered = new TextStyler(1, line);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeHelpers.renderItems(renderableChildren, linkStyle,
                                Clickable.clickable(identityModifier, (Mapper2) remembered), 10.0F, false, composer, 3072, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 3:
                {
                    // Shows the label with the row modifier and badge, using fixed flags.
                    Modifier rowModifier = (Modifier) payload;
                    ContentLambda9 badge = (ContentLambda9) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    ColorUtils.showLabel(rowModifier, badge, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 5:
                {
                    // Passes the style and click callback on with updateChangedFlags(9) instead of
                    // p2.
                    Painter2 messageFormatStyle = (Painter2) payload;
                    Provider2 onClick = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    Locals.set(messageFormatStyle, onClick, composer, ComposeConstants2.updateChangedFlags(9));
                    return unitSingleton;
                }
            case 20:
                {
                    // Draws the mode badge for the session's mode with the given label.
                    Session session = (Session) payload;
                    String label = (String) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        ModeBadge.render(session.mode, label, null, 0L, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 28:
                {
                    // The button appears only while the boolean state holds, and each branch opens
                    // a group with its own key. The context action is remembered and keyed on the
                    // context instance.
                    Context context = (Context) payload;
                    ValueCell tailscale = (MutableState) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        if ((Boolean) tailscale.getValue()) {
                            composer.startReplaceableGroup(1406180075);
                            String label = ComposeUtils.spacerThenString(14.0F, R.string.open_tailscale, composer, composer,
                                    identityModifier);
                            boolean changed = composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == spriteFactory) {
                                remembered = new ContextAction(context, 6);
                                composer.updateRememberedValue(remembered);
                            }
                            LinkComposablesKt.button(label, (Provider2) remembered, null, ButtonStyle.Outline, 44.0F, null,
                                    false, composer, 27648, 100);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(1406365548);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 11:
                {
                    // Renders the item with the theme and fixed flags.
                    ColorHolder item = (ColorHolder) payload;
                    ColorTheme ui = (ColorTheme) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    item.render(ui, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 1:
                {
                    // A null agentInfo falls back to the kind "agent". The normalized kind fills
                    // the kind label, and that label together with the session text fills the
                    // subtitle used for the click styler.
                    AgentInfo agentInfo = (AgentInfo) payload;
                    Session session = (Session) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        String agentKind = agentInfo != null ? agentInfo.kind : "agent";
                        Object[] args = new Object[2];
                        String kindLabel = StringResources.formattedStringResource(R.string.agent_kind,
                                new Object[]{Formatting.normalizeAgentKind(agentKind)}, composer);
                        args[0] = kindLabel;
                        args[1] = session.text;
                        String subtitle = StringResources.formattedStringResource(R.string.agent_subtitle_said, args, composer);
                        boolean changed = composer.changed(subtitle);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            remembered = new TextStyler(0, subtitle);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier modifier = Padding.padding(Clickable.clickable(identityModifier, (Mapper2) remembered),
                                18.0F, 0.0F, 2);
                        VerticalAlign rowAlignment = ChatRepository.rowAlignment;
                        // Builds a row node the same way the column in kind 27 does: create or
                        // reuse the node, then set the policy, locals and modifier before its
                        // children.
                        RowPolicy rowPolicy = IconFactory.rowPolicy(AudioDispatcher.start, rowAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposerDefaults.shared.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composerHook);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeUtils.applyWithWriter(composer, localScope, ComposeConstants.SET_COMPOSITION_LOCALS,
                                compositeKeyHash, composer);
                        Dimens.finishInit(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        // Locale.ROOT keeps the uppercase label the same whatever the device
                        // locale is.
                        String upperCase = kindLabel.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        TypeStyle captionStyle = Typography.caption;
                        long mutedColor = ColorPalette.muted;
                        Composer textComposer = composer;
                        TextComposables.text(upperCase, null, captionStyle, mutedColor, 1, 0, textComposer, 24576, 34);
                        Spacers.spacer(composer, Padding.spacerSize(identityModifier, 8.0F));
                        TextComposables.text(session.text, null, Typography.body, mutedColor, 1, 2, textComposer, 221184, 2);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 6:
                {
                    // Creates a session from the scope and the constraints, then wraps content in
                    // a kind-7 instance. Subcomposition runs first because its result is an
                    // argument to measureBlock.measure.
                    MeasureBlock measureBlock = (MeasureBlock) payload;
                    ComposableBlock content = (ComposableBlock) extra;
                    LazyMeasureScope scope = (LazyMeasureScope) p1;
                    DensityUtils constraints = (DensityUtils) p2;
                    LazyMeasureSession session = new LazyMeasureSession(scope, constraints.value);
                    LambdaWrapper next = new LambdaWrapper(7, content, session);
                    return measureBlock.measure(scope,
                            scope.subcompose(new ComposableBlock(-431986394, true, next), unitSingleton), constraints.value);
                }
            case 7:
                {
                    // Runs the wrapped content with the session under the usual skip test.
                    ComposableBlock content = (ComposableBlock) payload;
                    LazyMeasureSession session = (LazyMeasureSession) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        content.invoke(session, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 12:
                {
                    // A derived state over the menu scope's data is remembered and keyed on
                    // menuScope. The current value of that state is shown.
                    Scope menuScope = (Scope) payload;
                    ContextMenuHost menuHost = (ContextMenuHost) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed = composer.changed(menuScope);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            remembered = StateFactory.derived(new CompositionScope(0, menuScope, Scope.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    0, 7));
                            composer.updateRememberedValue(remembered);
                        }
                        ContextMenuUi.show(menuHost, (StatePublication) ((ValueCell) remembered).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 13:
                {
                    // Shows the menu for already-resolved data with fixed flags.
                    ContextMenuHost menuHost = (ContextMenuHost) payload;
                    StatePublication menuData = (StatePublication) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    ContextMenuUi.show(menuHost, menuData, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 25:
                {
                    // While the layout node is attached, the canvas and layer are stored on the
                    // node before drawBlock is passed to observeReads with OBSERVE_CALLBACK, and
                    // invalidated is cleared. A detached node only has invalidated set.
                    DrawLayerNode layerNode = (DrawLayerNode) payload;
                    CallbackAction2 drawBlock = (CallbackAction2) extra;
                    Canvas2 canvas = (Canvas2) p1;
                    LayerHandle layer = (LayerHandle) p2;
                    ComposeConstants layoutNode = layerNode.layoutNode;
                    if (layoutNode.isAttached()) {
                        layerNode.canvas = canvas;
                        layerNode.layer = layer;
                        ReadObserver snapshotObserver = ((NodeOwner) LayoutNodeUtils.requireOwner(layoutNode))
                                .getSnapshotObserver();
                        ChangeCallback onChange = DrawLayerNode.OBSERVE_CALLBACK;
                        snapshotObserver.observer.observeReads(layerNode, onChange, drawBlock);
                        layerNode.invalidated = false;
                    } else {
                        layerNode.invalidated = true;
                    }
                    return unitSingleton;
                }
            case 2:
                {
                    // A node whose key is filtered out is dropped silently. Every accepted node is
                    // added at its index and followed by a notification.
                    FilteredItems filteredItems = (FilteredItems) payload;
                    ItemSink sink = (ItemSink) extra;
                    int index = (Integer) p1;
                    ItemNode node = (ItemNode) p2;
                    if (!filteredItems.filtered.contains(node.key)) {
                        sink.add(index, node);
                        sink.observer.notify(unitSingleton);
                    }
                    return unitSingleton;
                }
            case 22:
                {
                    // The cached index is trusted only if it is in range and its key still
                    // matches. Otherwise the key map supplies the index, and a found index is
                    // written back into indexed. -1 means the key is gone, and an empty group is
                    // opened instead of the item.
                    ItemHolder root = (ItemHolder) payload;
                    IndexedEntry indexed = (IndexedEntry) extra;
                    Object key = indexed.first;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        KeyList keys = (KeyList) root.keyProvider.get();
                        int index = indexed.index;
                        if (index >= keys.itemCount() || !keys.keyAt(index).equals(key)) {
                            index = keys.keyIndexMap.indexOf(key);
                            if (index != -1) {
                                indexed.index = index;
                            }
                        }
                        if (index != -1) {
                            composer.startReplaceableGroup(-1664741271);
                            Listener3 content = root.content;
                            SpacerUi.lazyItem(keys, content, index, key, composer, 0);
                        } else {
                            composer.startReplaceableGroup(-1668376610);
                        }
                        composer.end(false);
                        // The effect is keyed on the item key, with its handler remembered and
                        // keyed on the indexed entry.
                        boolean changed = composer.changedInstance(indexed);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            remembered = new ErrorHandlerLambda(10, indexed);
                            composer.updateRememberedValue(remembered);
                        }
                        ModifierUtils.effect(key, (Mapper2) remembered, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 16:
                {
                    // Sorts a slot value by type. A Startable is queued on pending, and a
                    // ListRowHolder is checked first so that it takes no action. A RowHolderBase
                    // or RecomposeScope is marked removed in the slot store; the former is then
                    // forgotten by the registry and the latter released.
                    RememberManager registry = (RememberManager) payload;
                    SlotStore slotStore = (SlotStore) extra;
                    int slotIndex = (Integer) p1;
                    if (p2 instanceof Startable) {
                        Startable effect = (Startable) p2;
                        registry.pending.add(effect);
                    } else if (!(p2 instanceof ListRowHolder)) {
                        if (p2 instanceof RowHolderBase) {
                            ComposeHelpers.markRemoved(slotStore, slotIndex, p2);
                            registry.forget((RowHolderBase) p2);
                        } else if (p2 instanceof RecomposeScope) {
                            ComposeHelpers.markRemoved(slotStore, slotIndex, p2);
                            ((RecomposeScope) p2).release();
                        }
                    }
                    return unitSingleton;
                }
            // Kind 23 hands both arguments to the lazy-list measurement.
            case 23:
                return measureLazyList(p1, p2);
            case 21:
                {
                    // The boolean state is read, stored in the remembered slot and tested for
                    // change. When true, the trailing content runs. When false, no nodes may have
                    // been emitted yet. Outside insertion, an unchanged group is skipped and a
                    // changed one is deactivated.
                    SubcomposeNodeState holder = (SubcomposeNodeState) payload;
                    ContentLambda9 trail = (ContentLambda9) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Boolean value = (Boolean) holder.state.getValue();
                        boolean booleanValue = value;
                        composer.updateRememberedValue(value);
                        boolean changed = composer.changed(booleanValue);
                        if (booleanValue) {
                            trail.invoke(composer, 0);
                        } else {
                            if (composer.emittedNodes() != 0) {
                                Errors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            if (!composer.inserting) {
                                if (!changed) {
                                    composer.skipToGroupEnd();
                                } else {
                                    composer.deactivateToEndGroup();
                                }
                            }
                        }
                        // Once the reader's parent is back at the group being reused, reuse mode
                        // ends.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            default:
                {
                    // Draws the stats row from the budget data and the automation start, with
                    // bottom padding of 8.
                    BudgetUsage statsData = (BudgetUsage) payload;
                    Automation authData = (Automation) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        ModifierUtils.statsRow(statsData, authData.start,
                                Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
        }
    }
}
