/*
 * A provider with two variants, chosen by kind. Variant 0 builds a layout node from a context,
 * callback, source, registry, count and host view. Variant 1 updates a map state that holds a name
 * set under the integer count, and may also drop count from a selected-id set. The six shared
 * fields hold whichever variant's arguments were passed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LayoutNodeFactory implements Provider2 {

    public final int kind;
    public final Object context;
    public final Object callback;
    public final Object source;
    public final Object target;
    public final Object holder;
    public final int count;

    public LayoutNodeFactory(
            Context context,
            Mapper2 callback,
            LayoutSource source,
            ComponentRegistry target,
            int count,
            View holder) {
        kind = 0;
        this.context = context;
        this.callback = callback;
        this.source = source;
        this.target = target;
        this.count = count;
        this.holder = holder;
    }

    public LayoutNodeFactory(
            int count,
            Set ids,
            NameHolder nameHolder,
            FlagHolder flagHolder,
            MutableState mapState,
            MutableState selectedState) {
        kind = 1;
        this.count = count;
        this.context = ids;
        this.callback = nameHolder;
        this.source = flagHolder;
        this.target = mapState;
        this.holder = selectedState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object holder = this.holder;
        Object target = this.target;
        Object source = this.source;
        Object callback = this.callback;
        Object context = this.context;
        switch (kind) {
            case 0:
                Context ctx = (Context) context;
                Mapper2 callbackFn = (Mapper2) callback;
                LayoutSource layoutSource = (LayoutSource) source;
                ComponentRegistry registry = (ComponentRegistry) target;
                View view = (View) holder;
                view.getClass();
                // holder must be a LayoutHost view, or the cast throws ClassCastException.
                LayoutHost layoutHost = (LayoutHost) view;
                int count = this.count;
                return new LayoutNodeBuilder(ctx, callbackFn, layoutSource, registry, count, layoutHost).getLayoutNode();
            default:
                Set ids0 = (Set) context;
                NameHolder nameHolder = (NameHolder) callback;
                FlagHolder flagHolder = (FlagHolder) source;
                MutableState mapState = (MutableState) target;
                MutableState selectedState = (MutableState) holder;
                Map map = (Map) mapState.getValue();
                // count becomes the key under which the new name set is stored.
                Integer key = this.count;
                String name = nameHolder.name;
                boolean shouldExpand = flagHolder.flag;
                Set newSet;
                // With the flag set, the name is toggled in the id set; without it, the set
                // becomes just that name. Example: ids {a, b} and name b give {a} when flagged and
                // {b} when not.
                if (shouldExpand && ids0.contains(name)) {
                    newSet = FloatMath.withoutItem(ids0, name);
                } else if (shouldExpand) {
                    newSet = FloatMath.withItem(ids0, name);
                } else {
                    newSet = FloatMath.singletonSet(name);
                }
                map.getClass();
                Map newMapState;
                // A new map is stored each time. The immutable singletonMap used for an empty map
                // is never written to, because a non-empty map is copied into an order-keeping
                // LinkedHashMap before put.
                if (map.isEmpty()) {
                    newMapState = Collections.singletonMap(key, newSet);
                    newMapState.getClass();
                } else {
                    LinkedHashMap newMap = new LinkedHashMap(map);
                    newMap.put(key, newSet);
                    newMapState = newMap;
                }
                mapState.setValue(newMapState);
                // Without the flag, count is also removed from the selected set.
                if (!shouldExpand) {
                    Set ids = (Set) selectedState.getValue();
                    Set withItem = FloatMath.withoutItem(ids, key);
                    selectedState.setValue(withItem);
                }
                return UnitSingleton.INSTANCE;
        }
    }
}
