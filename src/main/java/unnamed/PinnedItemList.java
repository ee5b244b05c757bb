package unnamed;

import java.util.ArrayList;

/** The pinned items of a lazy list (PinnableItem), in the order they were pinned: the list keeps composing them while they are off screen. */
public final class PinnedItemList extends ArrayList<PinnableItem> {
    public void pin(PinnableItem item) {
        add(item);
    }

    public void release(PinnableItem item) {
        remove(item);
    }
}
