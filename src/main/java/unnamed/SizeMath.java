package unnamed;

/** Steps on a packed float size (width high, height low). */
public final class SizeMath {
    private SizeMath() {
    }

    /** The middle of the size, as a packed offset. */
    public static long center(long size) {
        return VelocityFactory.packVelocity(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) size) / 2.0f);
    }

    /** The size times scale (a dp size at the scale a blurred layer is drawn at: ColorUtils.buildRenderEffect). */
    public static long scaleDp(float scale, long size) {
        return VelocityFactory.packVelocity(Float.intBitsToFloat((int) (size >> 32)) * scale, Float.intBitsToFloat((int) size) * scale);
    }
}
