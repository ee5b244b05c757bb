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

    /** A float size (the float bits of each half) as an int size (width high, height low 32 bits), each half rounded down. */
    public static long toIntSize(long size) {
        long width = (long) (int) Float.intBitsToFloat((int) (size >> 32));
        long height = (int) Float.intBitsToFloat((int) size);
        return (width << 32) | (height & 0xffffffffL);
    }
}
