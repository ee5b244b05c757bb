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

    /**
     * Builds packed constraints that keep the height range and clamp the width range so both fit
     * the packing. The larger the height bound, the narrower the widest width allowed.
     */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int otherMax = 262142;
        int heightMin = Math.min(minHeight, 262142);
        int infinity = Integer.MAX_VALUE;
        int heightMax;
        // Integer.MAX_VALUE stands for unbounded and passes through as it is. Finite maxima, like
        // the minimum, are capped at 262142.
        if (maxHeight == Integer.MAX_VALUE) {
            heightMax = Integer.MAX_VALUE;
        } else {
            heightMax = Math.min(maxHeight, 262142);
        }
        int heightBound;
        // With an unbounded maxHeight, the width band is chosen from minHeight instead.
        if (heightMax == Integer.MAX_VALUE) {
            heightBound = heightMin;
        } else {
            heightBound = heightMax;
        }
        // Bands: a bound below 8191 allows widths up to 262142; 8191..32766 up to 65534;
        // 32767..65534 up to 32766; 65535..262142 up to 8190. A maxHeight of 40000 caps both width
        // ends at 32766.
        if (heightBound >= 8191) {
            if (heightBound < 32767) {
                otherMax = 65534;
            } else if (heightBound < 65535) {
                otherMax = 32766;
            } else {
                if (heightBound >= 262143) {
                    throw new IllegalArgumentException("Can't represent a size of " + heightBound + " in Constraints");
                }
                otherMax = 8190;
            }
        }
        // minWidth is capped with the same band, while an unbounded maxWidth stays unbounded.
        int widthMax = maxWidth != Integer.MAX_VALUE ? Math.min(otherMax, maxWidth) : infinity;
        return constraints(Math.min(otherMax, minWidth), widthMax, heightMin, heightMax);
    }

    /**
     * Mirror of fitPrioritizingHeight: the width range is kept and the height range is clamped,
     * using the same bands.
     */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int otherMax = 262142;
        int widthMin = Math.min(minWidth, 262142);
        int infinity = Integer.MAX_VALUE;
        int widthMax;
        if (maxWidth == Integer.MAX_VALUE) {
            widthMax = Integer.MAX_VALUE;
        } else {
            widthMax = Math.min(maxWidth, 262142);
        }
        int widthBound;
        if (widthMax == Integer.MAX_VALUE) {
            widthBound = widthMin;
        } else {
            widthBound = widthMax;
        }
        if (widthBound >= 8191) {
            if (widthBound < 32767) {
                otherMax = 65534;
            } else if (widthBound < 65535) {
                otherMax = 32766;
            } else {
                if (widthBound >= 262143) {
                    throw new IllegalArgumentException("Can't represent a size of " + widthBound + " in Constraints");
                }
                otherMax = 8190;
            }
        }
        int heightMax = maxHeight != Integer.MAX_VALUE ? Math.min(otherMax, maxHeight) : infinity;
        // minHeight is capped with the width's band; an unbounded maxHeight stays unbounded.
        return constraints(widthMin, widthMax, Math.min(otherMax, minHeight), heightMax);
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

    /** constraints(maxWidth, maxHeight, mask) under the name the ring HUD calls. */
    public static long widthConstraints(int maxWidth, int maxHeight, int mask) {
        return constraints(maxWidth, maxHeight, mask);
    }

    /** constraints(maxWidth, maxHeight, mask) under the name the typing bubble calls. */
    public static long packSize(int maxWidth, int maxHeight, int mask) {
        return constraints(maxWidth, maxHeight, mask);
    }
}
