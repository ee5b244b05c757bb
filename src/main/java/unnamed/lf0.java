package unnamed;

/** A length in dp, boxed, under the short name many screens give it: a PaintState read as f; b and c compare and show one. */
public class lf0 extends PaintState {
    public final float f;

    public lf0(float value) {
        super(value);
        this.f = value;
    }

    public static boolean b(float dp, float other) {
        return isEqual(dp, other);
    }

    public static String c(float dp) {
        return format(dp);
    }
}
