package unnamed;

import java.util.List;

/** An item's key (with a key function) or default content type (with a kind) under a short name: an ItemKeyMapper. */
public final class i4 extends ItemKeyMapper {
    public i4(Object key, List items) {
        super(0, key, items);
    }

    public i4(int kind, List items) {
        super(kind, items);
    }
}
