package unnamed;

/** Pixels per dp and the font scale, under the name some callers give a Density (every Density is one). */
public interface ScreenDensity extends DensityInfo {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** A size in pixels as dp. */
    default float toDp(int px) {
        return px / getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A size in dp (two packed floats) as a size in pixels. */
    default long toPxSize(long dpSize) {
        return OffsetMath.pack(toPx(Float.intBitsToFloat((int) (dpSize >> 32))), toPx(Float.intBitsToFloat((int) dpSize)));
    }
}
