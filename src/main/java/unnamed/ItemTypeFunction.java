package unnamed;

import java.util.List;

/** A lazy list item's default content type (none: ItemKeyMapper with the list alone) under the name ProviderListContent builds it by. */
public final class ItemTypeFunction extends ItemKeyMapper {
    public ItemTypeFunction(int kind, List items) {
        super(kind, items);
    }
}
