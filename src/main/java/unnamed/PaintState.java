package unnamed;

/** A length in dp, boxed; NaN is unspecified. */
public class PaintState implements Comparable<PaintState> {
    public final float value;
    /** The value under the names the screens' content read it by, where it is the inset above the content. */
    public final float topInset;
    public final float inset;
    /** The value as the providers list reads its top padding (CardContentLambda). */
    public final float height;

    public PaintState(float value) {
        this.value = value;
        this.topInset = value;
        this.inset = value;
        this.height = value;
    }

    /** The value in dp (Dp.value). */
    public float getValue() {
        return value;
    }

    public static int compare(float dp, float other) {
        return Float.compare(dp, other);
    }

    public static boolean isEqual(float dp, float other) {
        return Float.compare(dp, other) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    @Override
    public int compareTo(PaintState other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaintState && isEqual(((PaintState) other).value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
