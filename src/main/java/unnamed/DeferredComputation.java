/*
 * A single Mapper2 whose map behaviour is picked by kind, with payload, state, extra and index
 * holding the inputs that kind needs. Kind 0 records derived-state reads, 1 places a scrolled text
 * field, 2 fills a lazy list, 3 turns a pointer position into a stepped value, and any other kind
 * places row children. The typed constructors fix kind 2 and kind 4; the five-argument constructor
 * accepts any kind. The objects passed must match the casts in that kind's branch, or map throws a
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

public final class DeferredComputation implements Mapper2 {
    public final int kind;
    public final Object payload;
    public final Object state;
    public final Object extra;
    /**
     * Its meaning depends on kind: an amount subtracted from a counter (0), a measure argument
     * (1), a value handed to each item's content (2), a multiplier of the clamped fraction (3), or
     * the cross-axis size used for alignment (others).
     */
    public final int index;

    public DeferredComputation(ArrayList items, int index, CoroutineScope coroutineScope2, RequestParams requestParams) {
        this.kind = 2;
        this.payload = items;
        this.index = index;
        this.state = coroutineScope2;
        this.extra = requestParams;
    }

    public DeferredComputation(Object payload, Object state, Object extra, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
        this.extra = extra;
        this.index = index;
    }

    public DeferredComputation(PointOffset[] placeables, RowMeasurePolicy policy, int index, int[] positions) {
        this.kind = 4;
        this.payload = placeables;
        this.state = policy;
        this.index = index;
        this.extra = positions;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        int position = 0;
        TextLayoutData layoutData = null;
        Object result = null;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        int index = this.index;
        Object state = this.state;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                DerivedState derivedState = (DerivedState) payload;
                IntRef intRef = (IntRef) state;
                DependencyMap dependencyMap = (DependencyMap) extra;
                // If the state reads itself, an error is logged and map returns null. Any other
                // object returns Unit, but only NodeVisitor objects are recorded.
                if (obj != derivedState) {
                    if (obj instanceof NodeVisitor) {
                        // The stored value is the smaller of intRef.element - index and any value
                        // already recorded for obj: element 5 with index 2 gives 3, but an
                        // existing 1 is kept.
                        int scope = intRef.element - index;
                        int found = dependencyMap.indexOf(obj);
                        dependencyMap.put(Math.min(scope, found >= 0 ? dependencyMap.values[found] : Integer.MAX_VALUE), obj);
                    }
                    result = unitSingleton;
                } else {
                    Logger2.error("A derived state calculation cannot read itself");
                }
                return result;
            }
            case 1: {
                TextFieldScroll layoutState = (TextFieldScroll) payload;
                LayoutFactory layoutScope = (LayoutFactory) state;
                PointOffset placeable = (PointOffset) extra;
                OffsetWriter writer = (OffsetWriter) obj;
                int offset = layoutState.offset;
                LinesMeasurer linesMeasurer = layoutState.lines;
                TransformedText transformedText = layoutState.text;
                // The holder may be absent; then the cursor bounds are computed with null layout
                // data and the field is still placed.
                DataHolder dataHolder = (DataHolder) layoutState.ref.get();
                if (dataHolder != null) {
                    layoutData = dataHolder.value;
                    result = layoutData;
                }
                // Right-to-left layout is passed as a flag, so the cursor bounds follow the layout
                // direction.
                RectF2 tf = ChatPanelKt.computeCursorBounds(writer, offset, transformedText, layoutData, layoutScope.getLayoutDirection() == MeasureScope.Rtl, placeable.width);
                linesMeasurer.measure(LayoutParams.Horizontal, tf, index, placeable.width);
                // The placeable moves opposite to the scroll offset, rounded: an offset of 12.6
                // places it at x = -13.
                OffsetWriter.placeRelative(writer, placeable, Math.round(-linesMeasurer.scrollOffset.getValue()), 0);
                return unitSingleton;
            }
            case 2: {
                ArrayList list = (ArrayList) payload;
                CoroutineScope coroutineScope = (CoroutineScope) state;
                RequestParams params = (RequestParams) extra;
                ListScope lazyColumn = (ListScope) obj;
                lazyColumn.getClass();
                int itemCount = list.size();
                // Keys come from ItemAction over the same list, and each item's content comes from
                // ItemComposable wrapped in a ContentFunction with a fixed key. The item count is
                // the list size at the moment map runs.
                ItemAction keyFn = new ItemAction(2, list);
                ItemComposable itemContent = new ItemComposable(list, index, coroutineScope, params);
                lazyColumn.items(itemCount, null, keyFn, new ContentFunction(2039820996, true, itemContent));
                return unitSingleton;
            }
            case 3: {
                ScopedLayout layout = (ScopedLayout) payload;
                MutableState valueState = (MutableState) state;
                IntRange range = (IntRange) extra;
                OffsetMath point = (OffsetMath) obj;
                Mapper2 mapper2 = (Mapper2) valueState.getValue();
                // Pointer x is the float in the high 32 bits of packedValue. It is divided by the
                // int in the high 32 bits of the layout's timestamp, then clamped to 0..1: x 150
                // over 300 gives 0.5, and a negative x gives 0.
                float fraction = FloatMath.clamp(Float.intBitsToFloat((int) (point.packedValue >> 32)) / (int) (((PointerInputNode) layout).timestamp >> 32), 0.0f, 1.0f);
                int start = range.start;
                // The scaled fraction becomes a step that is multiplied by 5 and offset by
                // range.start. The result goes to whichever mapper the state holds at this moment.
                mapper2.map(Integer.valueOf(LineMeasurement.scaleToIndex(fraction * index) * 5 + start));
                return unitSingleton;
            }
            default: {
                PointOffset[] placeables = (PointOffset[]) payload;
                RowMeasurePolicy policy = (RowMeasurePolicy) state;
                int[] positions = (int[]) extra;
                OffsetWriter writer = (OffsetWriter) obj;
                // Main-axis positions are read with a counter that advances with the placeables,
                // so positions needs at least as many entries as there are placeables.
                int length = placeables.length;
                int positionIndex = 0;
                while (position < length) {
                    PointOffset point = placeables[position];
                    int nextPositionIndex = positionIndex + 1;
                    point.getClass();
                    Object otherData = point.parentData();
                    RowColumnParentData rowColumnParentData;
                    if (otherData instanceof RowColumnParentData) {
                        rowColumnParentData = (RowColumnParentData) otherData;
                    } else {
                        rowColumnParentData = null;
                    }
                    CrossAxisAlignment crossAlignment;
                    if (rowColumnParentData != null) {
                        crossAlignment = rowColumnParentData.crossAxisAlignment;
                    } else {
                        crossAlignment = null;
                    }
                    // A child's own cross-axis alignment from RowColumnParentData wins, and it is
                    // always evaluated left to right; otherwise the policy's vertical alignment
                    // applies. Both receive index as the cross size and the child's height.
                    int crossAxisPosition = crossAlignment != null ? crossAlignment.align(index, point.height, LayoutDirection.Ltr) : policy.verticalAlignment.align(point.height, index);
                    OffsetWriter.place(writer, point, positions[positionIndex], crossAxisPosition);
                    position++;
                    positionIndex = nextPositionIndex;
                }
                return unitSingleton;
            }
        }
    }
}
