package unnamed;

/**
 * Arithmetic on packed offsets: the float bits of x in the high 32 bits, of y in the low. An instance
 * is a boxed offset (a Bounds2) under the name the savers and TextSelectionGesture build it by.
 */
public class OffsetMath extends Bounds2 {
    /** packedValue under the name the text selection gesture reads it by. */
    public final long packed;

    public OffsetMath(long packedValue) {
        super(packedValue);
        this.packed = packedValue;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long offset, long other) {
        return pack(x(offset) + x(other), y(offset) + y(other));
    }

    public static long minus(long offset, long other) {
        return pack(x(offset) - x(other), y(offset) - y(other));
    }

    public static float distance(long offset) {
        return (float) Math.hypot(x(offset), y(offset));
    }

    public static float getDistance(long offset) {
        return distance(offset);
    }

    /** The offset divided by n (a centroid from a sum of n offsets). */
    public static long div(int n, long offset) {
        return pack(x(offset) / n, y(offset) / n);
    }

    public static boolean isEqual(long offset, long other) {
        return offset == other;
    }

    public static String format(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }

    /** The offset times scale (ColorUtils.buildRenderEffect). */
    public static long scaleOffset(float scale, long offset) {
        return pack(x(offset) * scale, y(offset) * scale);
    }
}
