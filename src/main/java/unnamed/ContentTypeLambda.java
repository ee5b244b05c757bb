package unnamed;

import java.util.List;

/** An item's default content type (none) under the name some list contents give it: an ItemKeyMapper. */
public final class ContentTypeLambda extends ItemKeyMapper {
    public ContentTypeLambda(int kind, List items) {
        super(kind, items);
    }
}
