package unnamed;

/**
 * A list row's holder of its labelled item; picking the row hands the item's text on (SessionInfo2 kind 9). Its queue
 * holds the tasks queued on it (ActionRunnable kind 1).
 */
public final class ItemHolder {
    public final LabelBase item;
    public final java.util.ArrayDeque<ItemTask> queue = new java.util.ArrayDeque<>();

    public ItemHolder(LabelBase item) {
        this.item = item;
    }
}
