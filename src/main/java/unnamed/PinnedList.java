package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lazy list's pinned items, in pin order. */
public final class PinnedList {
    public final List<PinnedItem> items = new ArrayList<>();

    public PinnedItem get(int index) {
        return items.get(index);
    }
}
