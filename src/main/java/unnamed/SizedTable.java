package unnamed;

/** A hash table made with room for a number of entries (TypedRecord kind 3's second slot). */
public final class SizedTable extends ListStore {
    public SizedTable(int capacity) {
        super(capacity);
    }
}
