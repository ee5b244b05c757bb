package unnamed;

/** Size conversions between packed forms. */
public final class SizeConversion {
    private SizeConversion() {
    }

    /** An int size (width high, height low 32 bits) as a float size (the float bits of each half). */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
