package unnamed;

/**
 * A size packed in a long (width high, height low), boxed, as a spring's visibility threshold is given; sameValue
 * compares two packed sizes, as the lazy list's measure asks whether its animator needs a size.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
