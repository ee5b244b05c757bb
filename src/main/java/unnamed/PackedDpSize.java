package unnamed;

/**
 * Wraps a packed long: width is in the low 32 bits and height in the high 32, each as raw float
 * bits.
 */
public final class PackedDpSize {
    public final long packedSize;
    /** packedSize under the name SizeTrackingLambda reads. */
    public final long packed;

    public PackedDpSize(long packedSize) {
        this.packedSize = packedSize;
        this.packed = packedSize;
    }

    /** A packed dp size's width as Compose packs it (the high 32 bits), which toString prints first. */
    public static float width(long packed) {
        return getHeight(packed);
    }

    /** A packed dp size's height (the low 32 bits). */
    public static float height(long packed) {
        return getWidth(packed);
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedDpSize) && this.packedSize == ((PackedDpSize) obj).packedSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    @Override
    public final String toString() {
        long packed = this.packedSize;
        // This packed value marks an unspecified size
        if (packed == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return Helpers.concatThree(PaintState.format(getHeight(packed)), " x ", PaintState.format(getWidth(packed)));
    }
}
