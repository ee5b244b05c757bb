package unnamed;

/** Pixels per dp and the font scale, with the conversions that measure and draw code use. */
public interface Density extends ScreenDensity, cc0, DensityInfo, DensityScope, PixelDensity {
    /** The pixels per dp under cc0's name (cc0 is Density as most callers name it). */
    @Override
    default float b() {
        return getDensity();
    }

    /** The pixels per dp under the name the shake's layer reads it by (ShakeEffectLambda). */
    default float factor() {
        return getDensity();
    }

    /** The font scale under cc0's name. */
    @Override
    default float m() {
        return getFontScale();
    }

    /** A dp value as sp: the font scale divides it. */
    default long toSp(float dp) {
        return TextUnit.sp(dp / getFontScale());
    }

    /** A pixel value as sp. */
    default long toDp(float px) {
        return TextUnit.sp(px / (getFontScale() * getDensity()));
    }

    /** A size in pixels (packed floats) as a size in dp. */
    default long toDpSize(long size) {
        return OffsetMath.pack(Float.intBitsToFloat((int) (size >> 32)) / getDensity(), Float.intBitsToFloat((int) size) / getDensity());
    }

    default float toDpFromInt(int px) {
        return px / getDensity();
    }

    default float toPxFromDp(float px) {
        return px / getDensity();
    }

    /** An sp text unit in dp; only sp can be turned into dp. */
    default float toDpFromSp(long textUnit) {
        if (TextUnit.type(textUnit) != TextUnit.SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnit.value(textUnit) * getFontScale();
    }

    /** A size in dp (packed floats) as a size in pixels. */
    default long toSize(long dpSize) {
        return OffsetMath.pack(toPx(Float.intBitsToFloat((int) (dpSize >> 32))), toPx(Float.intBitsToFloat((int) dpSize)));
    }

    /** toSize under the name the clickable calls it by. */
    default long dpSizeToPx(long dpSize) {
        return toSize(dpSize);
    }

    /** An sp text unit in pixels. */
    default float toDpFromSize(long textUnit) {
        return toPx(toDpFromSp(textUnit));
    }

    /** MiscUtils' names: an sp text unit in pixels, and pixels as an sp text unit. */
    default float spToDp(long textUnit) {
        return toDpFromSize(textUnit);
    }

    default long pxToSpPacked(float px) {
        return toDp(px);
    }

    /** Whether this measures ahead of the real pass; a plain density never does. */
    default boolean isPreview() {
        return false;
    }

    /*
     * The conversions under the names a measure scope that hands them on (DelegatingDensity, the lazy list's) gives them.
     */

    /** A dp value as an sp text unit (toSp). */
    default long dpToPxLong(float dp) {
        return toSp(dp);
    }

    /** A pixel value as an sp text unit. */
    default long dpToPxRounded(float px) {
        return toDp(px);
    }

    /** A size in pixels (packed floats) as a size in dp (toDpSize). */
    default long pxToDpLong(long size) {
        return toDpSize(size);
    }

    /** A dp value in pixels (toPx). */
    default float dpToSp(float dp) {
        return toPx(dp);
    }

    /** Whole pixels in dp. */
    default float pxToSpFloat(int px) {
        return toDpFromInt(px);
    }

    /** Pixels in dp. */
    default float spToPx(float px) {
        return toPxFromDp(px);
    }

    /** An sp text unit in dp. */
    default float pxToDp(long textUnit) {
        return toDpFromSp(textUnit);
    }

    default float fontScale() {
        return getFontScale();
    }

    /** A dp value in whole pixels (roundToPx). */
    default int dpToPxInt(float dp) {
        return roundToPx(dp);
    }

    /** The pixels per dp. */
    default float densityValue() {
        return getDensity();
    }

    /** A size in dp (packed floats) as a size in pixels (toSize). */
    default long spToPxLong(long dpSize) {
        return toSize(dpSize);
    }

    /** An sp text unit in pixels. */
    default float pxToSp(long textUnit) {
        return toDpFromSize(textUnit);
    }
}
