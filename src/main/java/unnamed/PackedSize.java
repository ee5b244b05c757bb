package unnamed;

/** A size packed in a long (width high, height low), boxed, as a spring's visibility threshold is given. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
