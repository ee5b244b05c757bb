package unnamed;

/** Steps on a packed float size (width high, height low). */
public final class SizeMath {
    private SizeMath() {
    }

    /** The shorter side's length (TaggedFunction 16's border). */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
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
