package unnamed;

/** A text's geometric transform: its horizontal scale (1 unchanged) and horizontal skew (0 none). */
public final class GeometricTransform extends FloatPair {
    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        super(scaleX, skewX);
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GeometricTransform && ((GeometricTransform) other).scaleX == scaleX
                && ((GeometricTransform) other).skewX == skewX;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }
}
