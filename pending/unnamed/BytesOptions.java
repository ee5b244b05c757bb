package unnamed;

import java.util.RandomAccess;

/**
 * List of Bytes entries with a parallel indexes array. Lookups of anything that is not Bytes
 * return false or -1 without searching.
 */
public final class BytesOptions extends ReadOnlyList implements RandomAccess {
    public final Bytes[] entries;
    public final int[] indexes;

    public BytesOptions(Bytes[] entries, int[] indexes) {
        super(0);
        this.entries = entries;
        this.indexes = indexes;
    }

    @Override // unnamed.ReadOnlyList
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Bytes)) {
            return false;
        }
        return super.contains((Bytes) obj);
    }

    @Override // unnamed.ReadOnlyList, java.util.List
    public final Object get(int i) {
        // There is no range check here; an out-of-range index throws from the array access.
        return this.entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Bytes)) {
            return -1;
        }
        return super.indexOf((Bytes) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Bytes)) {
            return -1;
        }
        return super.lastIndexOf((Bytes) obj);
    }
}
