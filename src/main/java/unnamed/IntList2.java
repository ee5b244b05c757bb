package unnamed;

/** A growable list of ints (androidx.collection's IntList): values holds them, size how many. */
public class IntList2 {
    public int[] values;
    public int size;

    public IntList2(int capacity) {
        values = new int[capacity];
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return values[index];
    }

    public void add(int value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, Math.max(4, size * 2));
        }
        values[size++] = value;
    }
}
