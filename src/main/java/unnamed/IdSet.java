package unnamed;

import java.util.Arrays;

/** A set of snapshot ids that does not change: plus gives the set with an id added (SnapshotGlobals.openIds). */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(new long[0]);

    private final long[] ids;

    private IdSet(long[] ids) {
        this.ids = ids;
    }

    public IdSet plus(long id) {
        int index = Arrays.binarySearch(ids, id);
        if (index >= 0) {
            return this;
        }
        int at = -index - 1;
        long[] added = new long[ids.length + 1];
        System.arraycopy(ids, 0, added, 0, at);
        added[at] = id;
        System.arraycopy(ids, at, added, at + 1, ids.length - at);
        return new IdSet(added);
    }
}
