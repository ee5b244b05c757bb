package unnamed;

import java.util.List;

/** A lazy list item's key (ItemKeyMapper: the key function applied to the list's element) under the name ProviderListContent builds it by. */
public final class ItemKeyFunction extends ItemKeyMapper {
    public ItemKeyFunction(int kind, Object key, List items) {
        super(kind, key, items);
    }
}
