package unnamed;

/** Rounded shapes under the names some screens take them by. */
public abstract class Shapes {
    /** Fully rounded ends (50% corners); on a square, a circle. */
    public static final RoundedCornerShape PILL = RoundedCornerDefaults.DEFAULT;
    public static final RoundedCornerShape CIRCLE = RoundedCornerDefaults.DEFAULT;

    public static RoundedCornerShape rounded(float radius) {
        return RoundedCornerDefaults.rounded(radius);
    }

    /** A bottom sheet's shape: the top corners rounded. */
    public static RoundedCornerShape sheet() {
        return RoundedCornerDefaults.defaultRounded();
    }
}
