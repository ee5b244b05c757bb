package unnamed;

/**
 * Reads the packed layout constraints that SizeUtil builds. An unbounded maximum reads as
 * Integer.MAX_VALUE. An instance boxes one set of constraints (value), as a layout block is handed it.
 */
public class DensityUtils {
    public final long value;

    public DensityUtils(long value) {
        this.value = value;
    }

    static int widthBits(long constraints) {
        return SizeUtil.WIDTH_BITS[(int) (constraints & 3)];
    }

    public static int minWidth(long constraints) {
        return (int) ((constraints >>> 2) & ((1L << widthBits(constraints)) - 1));
    }

    public static int maxWidth(long constraints) {
        int value = (int) ((constraints >>> 33) & ((1L << widthBits(constraints)) - 1));
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    public static int minHeight(long constraints) {
        int bits = widthBits(constraints);
        return (int) ((constraints >>> (2 + bits)) & ((1L << (31 - bits)) - 1));
    }

    public static int maxHeight(long constraints) {
        int bits = widthBits(constraints);
        int value = (int) ((constraints >>> (33 + bits)) & ((1L << (31 - bits)) - 1));
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    /**
     * The constraints with the sizes given replaced; bits 0 to 3 of mask keep minWidth, maxWidth,
     * minHeight and maxHeight of the original instead.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return SizeUtil.constraints(
                (mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }
}
