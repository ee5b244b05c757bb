package unnamed;

import java.util.List;

/** An item's key under the name some list contents give it: an ItemKeyMapper. */
public final class ItemKeyLambda extends ItemKeyMapper {
    public ItemKeyLambda(int kind, Object key, List items) {
        super(kind, key, items);
    }
}
