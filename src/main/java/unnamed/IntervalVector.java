package unnamed;

/** A growable array of Intervals (a MutableVector): content holds them, size how many. */
public final class IntervalVector {
    public Object[] content = new Object[4];
    public int size;

    public void add(Interval interval) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = interval;
    }
}
