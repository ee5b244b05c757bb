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

    public DeferredComputation(ArrayList items, int index, CoroutineScope coroutineScope2, RequestParams requestParams) {
        this.kind = 2;
        this.payload = items;
        this.index = index;
        this.state = coroutineScope2;
        this.extra = requestParams;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        int index = this.index;
        Object state = this.state;
        Object payload = this.payload;
        switch (this.kind) {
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
                return unitSingleton;
            }
        }
    }
}
