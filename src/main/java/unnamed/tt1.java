package unnamed;

import java.util.Arrays;

/**
 * A growable list of ints (AppHelpers' heap of values): b is its size; b(i) reads slot i, f(i, v)
 * writes it, a(v) appends, e(i) removes slot i and gives its value, c() gives the last value.
 */
public final class tt1 {
    private int[] values;
    public int b;

    public tt1(int capacity) {
        values = new int[Math.max(capacity, 1)];
    }

    public int b(int index) {
        check(index);
        return values[index];
    }

    public void f(int index, int value) {
        check(index);
        values[index] = value;
    }

    public void a(int value) {
        if (b == values.length) {
            values = Arrays.copyOf(values, b * 2);
        }
        values[b++] = value;
    }

    public int e(int index) {
        check(index);
        int value = values[index];
        System.arraycopy(values, index + 1, values, index, b - index - 1);
        b--;
        return value;
    }

    public int c() {
        if (b == 0) {
            throw new java.util.NoSuchElementException("IntList is empty.");
        }
        return values[b - 1];
    }

    private void check(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
    }
}
