package unnamed;

/**
 * A size of floats packed into one long (width's bits high, height's low; both NaN when
 * unspecified), as the draw scopes hold it; an instance boxes one.
 */
public final class Size2 {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packed;

    public Size2(long packed) {
        this.packed = packed;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** The smaller of the two sides (by magnitude). */
    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    public static float b(long size) {
        return minDimension(size);
    }

    public static boolean isEmpty(long size) {
        return width(size) <= 0f || height(size) <= 0f;
    }

    public static boolean equals(long size, long other) {
        return size == other;
    }

    public static boolean equalsPacked(long size, long other) {
        return size == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size2 && ((Size2) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return format(this.packed);
    }

    /** A packed size as text. */
    public static String format(long size) {
        return size == UNSPECIFIED ? "Size.Unspecified" : "Size(" + width(size) + ", " + height(size) + ')';
    }
}
