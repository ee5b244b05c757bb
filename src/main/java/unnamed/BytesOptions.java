/*
 * Read-only random-access list whose size and get read the entries array directly. Its search
 * overrides pass ByteString arguments on to the ReadOnlyList base's own contains, indexOf and
 * lastIndexOf.
 */
package unnamed;

import okio.ByteString;
import java.util.RandomAccess;

/**
 * List of ByteString entries with a parallel indexes array. Lookups of anything that is not ByteString
 * return false or -1 without searching.
 */
public final class BytesOptions extends ReadOnlyList implements RandomAccess {
    public final ByteString[] entries;
    /**
     * Stored as given next to entries; neither array is copied, and their lengths are not checked
     * against each other here.
     */
    public final int[] indexes;

    public BytesOptions(ByteString[] entries, int[] indexes) {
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
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override // unnamed.ReadOnlyList, java.util.List
    public final Object get(int i) {
        // An index outside 0 to size-1 surfaces as the array's own out-of-bounds exception.
        return this.entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
