package unnamed;

/**
 * A text's geometric transform as TextStyleSpec.textIndentSpec holds it: its horizontal scale (1
 * unchanged) and horizontal skew (0 none).
 */
public class TextIndentSpec extends FloatPair {
    /** No transform. */
    public static final TextIndentSpec NONE = new TextIndentSpec(1f, 0f);

    public final float scaleX;
    public final float skewX;

    public TextIndentSpec(float scaleX, float skewX) {
        super(scaleX, skewX);
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextIndentSpec && ((TextIndentSpec) other).scaleX == scaleX
                && ((TextIndentSpec) other).skewX == skewX;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }
}
