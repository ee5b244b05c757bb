/*
 * Static guards that list views run before reading an index or a sublist range; each reads the
 * list's size once, returns normally when the input is in range, and otherwise throws with a
 * message that names the offending values.
 */
package unnamed;

import java.util.List;

/** Index checks of the list views. */
public final class ListBoundsChecks {

    private ListBoundsChecks() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < list.size(). */
    public static void checkElementIndex(int index, List list) {
        int size = list.size();
        // The size itself is rejected: on a list of 3, indexes 0 to 2 pass and 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /** Throws unless 0 <= fromIndex <= toIndex <= list.size(). */
    public static void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // Order is checked first, so fromIndex 5 and toIndex 2 on a list of 1 throws
        // IllegalArgumentException, not IndexOutOfBoundsException.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than the list size (" + size + ")");
        }
    }
}
