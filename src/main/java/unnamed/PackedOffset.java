package unnamed;

/**
 * A boxed offset (an OffsetMath) under the name the overscroll dispatcher and its state build it by: packed is its
 * packedValue; add, subtract and scale are offset arithmetic on packed offsets.
 */
public class PackedOffset extends OffsetMath {
    public final long packed;

    public PackedOffset(long packed) {
        super(packed);
        this.packed = packed;
    }

    public static long add(long offset, long other) {
        return plus(offset, other);
    }

    public static long subtract(long offset, long other) {
        return minus(offset, other);
    }

    public static long scale(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }
}
