/*
 * Stores longs in an array that can be longer than size; only the first size slots belong to the
 * list. add grows the array as needed. equals, hashCode, indexOf and toString read only those
 * first size slots, so spare capacity never affects a result.
 */
package unnamed;

import java.util.Arrays;

/** Growable list of primitive {@code long} values. */
public final class LongList {
    public long[] elements;
    public int size;

    public LongList(int capacity) {
        // A capacity of 0 shares EmptyLongArrayHolder.EMPTY_LONGS instead of allocating; a negative capacity throws.
        elements = (capacity == 0) ? EmptyLongArrayHolder.EMPTY_LONGS : new long[capacity];
    }

    public final void add(long value) {
        int newSize = size + 1;
        if (elements.length < newSize) {
            // The new length is the larger of size+1 and 1.5 times the old length. A full array of
            // 4 becomes 6, and an empty one becomes 1.
            elements = Arrays.copyOf(elements, Math.max(newSize, (3 * elements.length) / 2));
        }
        elements[size] = value;
        size++;
    }

    /** The index of the first element equal to value, or -1. */
    public final int indexOf(long value) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Lists of different size are unequal whatever their capacity.
        if (!(other instanceof LongList) || ((LongList) other).size != size) {
            return false;
        }
        long[] otherElements = ((LongList) other).elements;
        // For size 0 the range is empty, with first 0 and last -1, so two empty lists compare
        // equal.
        kotlin.ranges.IntRange intRange = kotlin.ranges.RangesKt.until(0, size);
        int i = intRange.getFirst();
        int i2 = intRange.getLast();
        if (i > i2) {
            return true;
        }
        while (elements[i] == otherElements[i]) {
            if (i == i2) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] values = elements;
        int count = size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Each element's hash is scaled by 31 and summed, so order does not change the result.
            // [1, 2] and [2, 1] hash alike, and equals still tells them apart.
            hash += Long.hashCode(values[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] values = this.elements;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            long value = values[index];
            // A separator goes before every element except the first, giving output such as [1,
            // 2].
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            if (index == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(value);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
