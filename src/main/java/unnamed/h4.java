package unnamed;

import java.util.List;

/** An item's key under the name some list contents give it: an ItemKeyMapper. */
public final class h4 extends ItemKeyMapper {
    public h4(int kind, Object key, List items) {
        super(kind, key, items);
    }
}
