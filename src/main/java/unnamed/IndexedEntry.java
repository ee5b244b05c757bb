/*
 * Pairs two opaque values with their owner and a mutable index that starts at the given value;
 * pending starts null.
 */
package unnamed;

public final class IndexedEntry {
    public final Object first;
    public final EntryOwner owner;
    public final Object second;
    public ContentFunction pending;
    public int index;

    public IndexedEntry(EntryOwner owner2, int initialIndex, Object data1, Object data2) {
        this.owner = owner2;
        this.first = data1;
        this.second = data2;
        this.index = initialIndex;
    }
}
