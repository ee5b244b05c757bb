package unnamed;

/** A size in whole pixels packed as two ints (width high, height low; Compose's IntSize), as the cursor's rect reads it. */
public final class IntSizeValue {
    public final long packed;

    public IntSizeValue(long packed) {
        this.packed = packed;
    }
}
