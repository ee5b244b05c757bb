package unnamed;

import android.os.Bundle;

import java.util.Locale;

/**
 * Static helpers that the code calls under this holder's name: sizes in kilobytes, a search over a
 * sorted key array, identity strings, saved parcelables, and the refusal of a write that a
 * read-only view does not support.
 */
public final class AgentComposables {
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];

    /** A size in whole kilobytes, rounded to the nearest; for example 1536 bytes gives "2 KB". */
    public static String formatKilobytes(long bytes) {
        return String.format(Locale.getDefault(), "%d KB", (bytes + 512) / 1024);
    }

    /**
     * Searches the first size keys, sorted ascending: the index of key, or the bitwise complement
     * of the index where it would be inserted.
     */
    public static int binarySearchLong(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static String identityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static Object getParcelableFromBundle(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
