package unnamed;

/** Steps on a packed float size (width high, height low). */
public final class SizeMath {
    private SizeMath() {
    }

    /** The middle of the size, as a packed offset. */
    public static long center(long size) {
        return VelocityFactory.packVelocity(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) size) / 2.0f);
    }
}
