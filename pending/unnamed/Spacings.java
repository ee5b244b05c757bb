package unnamed;

public final class Spacings {
    public static final Spacings instance;
    public static final Spacing half;
    public static final Spacing full;
    public static final Spacing zero;

    static {
        Spacings spacings = new Spacings();
        instance = spacings;
        // Each fraction, 0.5, 1 and 0, goes through `Spacing.validate` before its Spacing is
        // built.
        Spacing.validate(0.5f);
        half = new Spacing(0.5f);
        Spacing.validate(1.0f);
        full = new Spacing(1.0f);
        Spacing.validate(0.0f);
        zero = new Spacing(0.0f);
    }
}
