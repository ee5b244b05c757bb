/*
 * Read-only view of a contiguous range of another ReadOnlyList that shifts each index by fromIndex
 * without copying any elements.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(ReadOnlyList list, int i, int i2) {
        super(0);
        this.list = list;
        this.fromIndex = i;
        // The range is checked against the backing list's size before size is taken as i2 minus i.
        // For example, 3 to 7 gives a size of 4.
        ColorUtils.checkRange(i, i2, list.getSize());
        this.size = i2 - i;
    }

    @Override // unnamed.ReadOnlyList
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.ReadOnlyList, java.util.List
    public final Object get(int i) {
        int i2 = this.size;
        if (i >= 0 && i < i2) {
            return this.list.get(this.fromIndex + i);
        }
        Logger2.indexOutOfBounds(ComposeUtils.concatIntPair(i, i2, "index: ", ", size: "));
        return null;
    }

    @Override // unnamed.ReadOnlyList, java.util.List
    public final List subList(int i, int i2) {
        ColorUtils.checkRange(i, i2, this.size);
        ReadOnlyList readOnlyList = this.list;
        int i3 = this.fromIndex;
        // A nested sublist points straight at the backing list with the offsets added, so views do
        // not chain. For example, a view starting at 3 with subList(1, 2) reads backing index 4.
        return new ReadOnlySubList(readOnlyList, i + i3, i3 + i2);
    }
}
