package unnamed;

/**
 * A packed colour, boxed, under the name some callers give it (Color is one): value holds the colour
 * as Color packs it.
 */
public class ColorValue {
    /** The colour that stands where none is given: transparent. */
    public static final long DEFAULT = Color.TRANSPARENT;

    public final long value;
    /** The same value, as ChangesViewKt reads it. */
    public final long packed;

    public ColorValue(long value) {
        this.value = value;
        this.packed = value;
    }

    /** Color.UNSPECIFIED, as HypernovaUiUtils' veil reads it. */
    public static final long unspecified = Color.UNSPECIFIED;

    /** Color.isSameColor. */
    public static boolean same(long color, long other) {
        return Color.isSameColor(color, other);
    }

    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return Color.toColorString(this.value);
    }
}
