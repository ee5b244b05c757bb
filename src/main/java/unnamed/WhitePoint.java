package unnamed;

/** A white point by its CIE xy chromaticity (the illuminants of HypernovaUiUtils; ChromaPoint in ColorUtils). */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The point in XYZ with Y = 1. */
    public float[] convertToArray() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    /** convertToArray, as createImageBitmap reads a colour space's white point. */
    public float[] toArray() {
        return convertToArray();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WhitePoint && Float.compare(x, ((WhitePoint) other).x) == 0 && Float.compare(y, ((WhitePoint) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "WhitePoint(x=" + x + ", y=" + y + ")";
    }
}
