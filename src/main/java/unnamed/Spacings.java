/*
 * Static holder that builds one shared Spacings instance and three LineAlignment constants, half,
 * full and zero, exactly once during class initialization.
 */
package unnamed;

public final class Spacings {
    public static final Spacings instance;
    public static final LineAlignment half;
    public static final LineAlignment full;
    public static final LineAlignment zero;

    static {
        Spacings spacings = new Spacings();
        instance = spacings;
        // Each fraction, 0.5, 1 and 0, goes through `LineAlignment.validate` before its LineAlignment is
        // built.
        LineAlignment.validate(0.5f);
        half = new LineAlignment(0.5f);
        LineAlignment.validate(1.0f);
        full = new LineAlignment(1.0f);
        LineAlignment.validate(0.0f);
        zero = new LineAlignment(0.0f);
    }
}
