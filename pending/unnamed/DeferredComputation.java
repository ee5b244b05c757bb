package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

/**
 * One Mapper2 serving several unrelated callbacks. kind selects the branch, and payload, state and
 * extra are cast per kind, so the constructor's arguments must match the kind given.
 */
public final class DeferredComputation implements Mapper2 {
    public final int kind;
    public final Object payload;
    public final Object state;
    public final Object extra;
    public final int index;

    public DeferredComputation(Object payload, Object state, Object extra, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Any kind other than 0 to 3 runs the placement branch; this constructor uses 4.
     */
    public DeferredComputation(PointOffset[] placeables, RowMeasurePolicy policy, int index, int[] positions) {
        this.kind = 4;
        this.payload = placeables;
        this.state = policy;
        this.index = index;
        this.extra = positions;
    }

    public DeferredComputation(ArrayList items, int index, CoroutineScope coroutineScope2, RequestParams requestParams) {
        this.kind = 2;
        this.payload = items;
        this.index = index;
        this.state = coroutineScope2;
        this.extra = requestParams;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        int position = 0;
        Object result = null;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        int index = this.index;
        Object state = this.state;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
                // Kinds 0 (a derived state's dependency record), 1 (a text field's scrolled placement) and 3 (a slider's
                // tap) wait in DeferredComputation.2.java: nothing builds them.
                return result;
            case 2: {
                ArrayList list = (ArrayList) payload;
                CoroutineScope coroutineScope = (CoroutineScope) state;
                RequestParams params = (RequestParams) extra;
                ListScope lazyColumn = (ListScope) obj;
                lazyColumn.getClass();
                int itemCount = list.size();
                // The item count and the key function read the list at call time; later list
                // changes need a new call.
                ItemAction keyFn = new ItemAction(2, list);
                ItemComposable itemContent = new ItemComposable(list, index, coroutineScope, params);
                lazyColumn.items(itemCount, null, keyFn, new ContentFunction(2039820996, true, itemContent));
                return unitSingleton;
            }
            default: {
                PointOffset[] placeables = (PointOffset[]) payload;
                RowMeasurePolicy policy = (RowMeasurePolicy) state;
                int[] positions = (int[]) extra;
                OffsetWriter writer = (OffsetWriter) obj;
                int length = placeables.length;
                int positionIndex = 0;
                // positions is read in step with placeables and must be at least as long. index is
                // the cross-axis size. A child's own cross-axis alignment overrides the policy's
                // vertical alignment.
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
