package unnamed;

/** Layout steps under the name ComposeLambda calls them by. */
public abstract class LayoutKit {
    /** Horizontal and vertical padding with a defaults mask (LayoutUtils.paddingSymmetricDefaults). */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutUtils.paddingSymmetricDefaults(modifier, horizontal, vertical, mask);
    }
}
