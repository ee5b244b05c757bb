package unnamed;

/** Rounded shapes under the names some screens take them by. */
public abstract class Shapes {
    /** Fully rounded ends (50% corners); on a square, a circle. */
    public static final RoundedCornerShape PILL = RoundedCornerDefaults.DEFAULT;
    public static final RoundedCornerShape CIRCLE = RoundedCornerDefaults.DEFAULT;
    /** The rectangle (EdgeShape's), as the close scrim names it. */
    public static final EdgeShape rectangle = EdgeShape.RECTANGLE;

    public static RoundedCornerShape rounded(float radius) {
        return RoundedCornerDefaults.rounded(radius);
    }

    /** The pill (fully rounded ends), as the sheet's drag handle takes it. */
    public static RoundedCornerShape pill() {
        return PILL;
    }

    /** A bottom sheet's shape: the top corners rounded. */
    public static RoundedCornerShape sheet() {
        return RoundedCornerDefaults.defaultRounded();
    }
}
