/*
 * Keeps a list of range cursors indexed by key, sorts that list lazily, and removes entries with a
 * listener callback. It also forwards range queries to the view model of the current
 * ChatSessionHolder. removeItem keeps items and keys in step. registry is a state holder created
 * with the shared empty map and read back through getRegistry, and nextId starts at the value
 * given to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ItemRegistry {
    public static final KeyPair2 sharedFormat;
    public final ArrayList items;
    public final MutableLongObjectMap keys;
    public final AtomicLong nextId;
    public IdListener next;
    public final HiddenSessionsFlow registry;
    public ChatSessionHolder currentStep;
    public EventHandler handler;
    public Source source;
    public boolean loaded;
    public IdListener primary;
    public IdListener removalListener;
    public PositionListener onPositionChange;

    static {
        NumSpec spec = new NumSpec(22);
        ValueConverter3 converter = new ValueConverter3(22);
        sharedFormat = new KeyPair2(spec, converter);
    }

    public ItemRegistry(long j) {
        MutableLongObjectMap emptyMap = LongObjectMapKt.EmptyLongObjectMap;
        this.items = new ArrayList();
        this.keys = new MutableLongObjectMap();
        this.nextId = new AtomicLong(j);
        MutableLongObjectMap initialMap = LongObjectMapKt.EmptyLongObjectMap;
        initialMap.getClass();
        this.registry = AwakeUiKt.createMutableState(initialMap);
    }

    public final MutableLongObjectMap getRegistry() {
        return (MutableLongObjectMap) this.registry.getValue();
    }

    public final boolean queryRange(Layer layer, long startId, long endId, QueryListener queryListener, boolean reversed) {
        ChatSessionHolder holder = this.currentStep;
        if (holder == null) {
            // With no current step there is nothing to query, and the call reports true.
            return true;
        }
        Object viewModel = holder.viewModel;
        Object query = viewModel;
        // Both ids are turned into offsets for the given layer before the direction is set, and
        // the result of the final query call is returned.
        long startOffset = ((RangeQuery) query).offsetOf(layer, startId);
        long endCriteria = ((RangeQuery) query).offsetOf(layer, endId);
        ((RangeQuery) query).setReversed(reversed);
        return ((RangeQuery) viewModel).query(startOffset, endCriteria, false, queryListener);
    }

    public final ArrayList getSortedItems(Layer payload) {
        ArrayList arrayList = this.items;
        // Sorting happens only on the first call. loaded stays true afterward, so later calls
        // return the list in its current order without sorting it again.
        if (!this.loaded) {
            CELL_TEXT_STYLE selector = new CELL_TEXT_STYLE(29, payload);
            ListUtils.sortWith(arrayList, new LambdaComparator(1, selector));
            this.loaded = true;
        }
        return arrayList;
    }

    public final void removeItem(RangeCursor pane) {
        long entry = pane.key;
        MutableLongObjectMap map = this.keys;
        // Unknown keys are ignored, so removing a pane twice, or removing a pane never added,
        // changes nothing and fires no callback.
        if (!map.containsKey(entry)) {
            return;
        }
        this.items.remove(pane);
        map.remove(entry);
        // The listener is told only after both the list and the key map have dropped the entry.
        IdListener callback = this.removalListener;
        if (callback == null) {
            return;
        }
        callback.onId(entry);
    }
}
