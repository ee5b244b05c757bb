/*
 * Supplies rounded-corner shapes. rounded gives all four corners one fixed radius. defaultRounded
 * gives 24 to the first two corner arguments and 0 to the last two. DEFAULT is built once, with a
 * CornerSize of 50 on every corner.
 */
package unnamed;

public abstract class RoundedCornerDefaults {
    public static final RoundedCornerShape DEFAULT;

    public static final RoundedCornerShape rounded(float radius) {
        FixedCornerSize corner = new FixedCornerSize(radius);
        // One FixedCornerSize object is shared by all four corners.
        return new RoundedCornerShape(corner, corner, corner, corner);
    }

    public static RoundedCornerShape defaultRounded() {
        // A new shape is built on each call, unlike getDefault.
        return new RoundedCornerShape(
                new FixedCornerSize(24F),
                new FixedCornerSize(24F),
                new FixedCornerSize(0F),
                new FixedCornerSize(0F)
        );
    }

    public static final RoundedCornerShape getDefault() {
        // Every call returns the same instance built by the static initializer.
        return DEFAULT;
    }

    static {
        CornerSize corner = new CornerSize(50F);
        DEFAULT = new RoundedCornerShape(corner, corner, corner, corner);
    }
}
