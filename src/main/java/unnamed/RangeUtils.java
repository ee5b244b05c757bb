package unnamed;

/** Ranges and bounds of numbers (Kotlin's `until` and `coerceIn`), and a packed text range. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** from, from + 1, ..., to - 1; empty when to <= from. */
    public static IndexRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IndexRange(1, 0, 1) : new IndexRange(from, to - 1, 1);
    }

    public static IndexRange indicesOf(int from, int to) {
        return until(from, to);
    }

    public static float clamp(float value, float min, float max) {
        return coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return FloatMath.clamp(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return FloatMath.clamp(value, min, max);
    }

    /** A text range as TextRange reads it: start in the high 32 bits, end in the low. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
