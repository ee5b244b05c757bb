package unnamed;

/** Layout steps under the name ComposeLambda calls them by. */
public abstract class LayoutKit {
    /** Horizontal and vertical padding with a defaults mask (LayoutUtils.paddingSymmetricDefaults). */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutUtils.paddingSymmetricDefaults(modifier, horizontal, vertical, mask);
    }

    /** Foundation's Canvas: an empty node of the modifier's size that onDraw draws on (a DrawScope); changed is unused. */
    public static void contentBox(int changed, Callback1 onDraw, Composer composer, Modifier modifier) {
        Spacers.spacer(composer, CloseHelper.drawBehind(modifier, onDraw::invoke));
    }
}
