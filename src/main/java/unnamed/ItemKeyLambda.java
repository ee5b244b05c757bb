package unnamed;

import java.util.List;

/**
 * An item's key under the name some list contents give it: an ItemKeyMapper. Built with the kind alone (MultiStepHandler
 * kind 0, the transcript's items) it is the key function itself: a timeline item's own key.
 */
public final class ItemKeyLambda extends ItemKeyMapper {
    public ItemKeyLambda(int kind, Object key, List items) {
        super(kind, key, items);
    }

    public ItemKeyLambda(int kind) {
        super(kind, null, null);
    }

    @Override
    public Object map(Object value) {
        return items == null ? ((Keyed) value).getKey() : super.map(value);
    }
}
