package unnamed;

import java.util.Arrays;

/**
 * A value per thread, keyed by thread id. A table is never changed in size: with() gives a new
 * table holding one more thread, so readers may use a published table without a lock; a thread's
 * own slot in values is updated in place.
 */
public final class ThreadValueTable {
    public final long[] ids;
    public final Object[] values;

    public ThreadValueTable(long[] ids, Object[] values) {
        this.ids = ids;
        this.values = values;
    }

    /** The index of the thread's slot, or a negative number when it has none. */
    public int indexOf(long id) {
        return Arrays.binarySearch(ids, id);
    }

    /** A new table with the thread's value added (ids stay sorted). */
    public ThreadValueTable with(long id, Object value) {
        int at = -(indexOf(id) + 1);
        long[] newIds = new long[ids.length + 1];
        Object[] newValues = new Object[values.length + 1];
        System.arraycopy(ids, 0, newIds, 0, at);
        System.arraycopy(values, 0, newValues, 0, at);
        newIds[at] = id;
        newValues[at] = value;
        System.arraycopy(ids, at, newIds, at + 1, ids.length - at);
        System.arraycopy(values, at, newValues, at + 1, values.length - at);
        return new ThreadValueTable(newIds, newValues);
    }
}
