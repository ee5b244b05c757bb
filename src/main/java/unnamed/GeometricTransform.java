package unnamed;

/** A text's geometric transform: its horizontal scale (1 unchanged) and horizontal skew (0 none). */
public final class GeometricTransform extends TextIndentSpec {
    public GeometricTransform(float scaleX, float skewX) {
        super(scaleX, skewX);
    }
}
