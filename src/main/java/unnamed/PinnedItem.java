package unnamed;

/** An item a lazy list keeps measured while it is off screen (one that holds focus, say): its key and last index. */
public final class PinnedItem {
    public final Object key;
    public int index;

    public PinnedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
