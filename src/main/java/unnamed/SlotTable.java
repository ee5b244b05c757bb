package unnamed;

/**
 * The carried slot table that an Operation edits, as a reader over its groups in composition order: anchor is the
 * group the reader stands on, seek moves it on by a distance. SlotStore is the composer's groups laid out so.
 */
public abstract class SlotTable {
    public int anchor;

    public abstract int indexOf(Location location);

    /** The key of the group at index. */
    public abstract int groupKey(int index);

    /** The index of the group's parent, -1 for a group at the root. */
    public abstract int parent(int index);

    public abstract int size();

    public void seek(int distance) {
        anchor += distance;
    }
}
