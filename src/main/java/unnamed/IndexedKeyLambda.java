package unnamed;

import java.util.List;

/** An item's key under the name some list contents give it: an ItemKeyMapper. */
public final class IndexedKeyLambda extends ItemKeyMapper {
    public IndexedKeyLambda(int kind, Object key, List items) {
        super(kind, key, items);
    }
}
