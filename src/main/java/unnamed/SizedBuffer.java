package unnamed;

/** An array-backed buffer made with room for a number of entries (TypedRecord kind 3's first slot). */
public final class SizedBuffer {
    public final Object[] entries;

    public SizedBuffer(int capacity) {
        this.entries = new Object[capacity];
    }
}
