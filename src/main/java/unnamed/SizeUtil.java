package unnamed;

/**
 * Builds packed layout constraints. Integer.MAX_VALUE as a maximum means unbounded.
 *
 * <p>The long holds four sizes: bits 0-1 tell how many bits the width fields get (13, 15, 16 or
 * 18; the height fields get the rest of 31), minWidth starts at bit 2, maxWidth at bit 33, and
 * the height fields follow each width field. Maxima are stored plus one, so that 0 means
 * unbounded. DensityUtils reads them back.
 */
public abstract class SizeUtil {
    public static final int INFINITY = Integer.MAX_VALUE;

    /** Width bits by the focus in the low two bits. */
    static final int[] WIDTH_BITS = {13, 15, 16, 18};

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= than minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        int widthBits = bitsFor(maxWidth == INFINITY ? minWidth : maxWidth);
        int heightBits = bitsFor(maxHeight == INFINITY ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of "
                    + maxHeight + " in Constraints");
        }
        // The width gets what the height leaves, and the focus says which split that is.
        widthBits = 31 - heightBits;
        int focus = widthBits == 13 ? 0 : widthBits == 15 ? 1 : widthBits == 16 ? 2 : 3;
        long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1;
        long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1;
        return focus | ((long) minWidth << 2) | (maxW << 33)
                | ((long) minHeight << (2 + widthBits)) | (maxH << (33 + widthBits));
    }

    /**
     * The constraints with the maxima given and the rest left at their defaults (minima 0, maxima
     * unbounded): bit 1 of mask leaves maxWidth out, bit 3 leaves maxHeight out.
     */
    public static long constraints(int maxWidth, int maxHeight, int mask) {
        return constraints(0, (mask & 2) != 0 ? INFINITY : maxWidth, 0, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long fixed(int width, int height) {
        return constraints(width, width, height, height);
    }

    /** Bits needed to store a size, maxima being stored plus one. */
    static int bitsFor(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(DensityUtils.minWidth(constraints), Math.min(width, DensityUtils.maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(DensityUtils.minHeight(constraints), Math.min(height, DensityUtils.maxHeight(constraints)));
    }

    /** A packed size (width in the high 32 bits) coerced into the constraints. */
    public static long constrain(long constraints, long size) {
        int width = constrainWidth((int) (size >> 32), constraints);
        int height = constrainHeight((int) size, constraints);
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** The constraints shrunk by horizontal and vertical; sizes stay at least 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        int minWidth = Math.max(0, DensityUtils.minWidth(constraints) + horizontal);
        int maxWidth = addMax(DensityUtils.maxWidth(constraints), horizontal);
        int minHeight = Math.max(0, DensityUtils.minHeight(constraints) + vertical);
        int maxHeight = addMax(DensityUtils.maxHeight(constraints), vertical);
        return constraints(minWidth, Math.max(minWidth, maxWidth), minHeight, Math.max(minHeight, maxHeight));
    }

    static int addMax(int max, int value) {
        return max == INFINITY ? INFINITY : Math.max(0, max + value);
    }
}
