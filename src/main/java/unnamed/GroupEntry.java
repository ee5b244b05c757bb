package unnamed;

/** An entry of an EntryCollector: its int key and the data that, when present, joins the key (CompositeKey). */
public final class GroupEntry {
    public final int key;
    public final Object data;

    public GroupEntry(int key, Object data) {
        this.key = key;
        this.data = data;
    }
}
