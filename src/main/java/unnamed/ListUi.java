package unnamed;

/** The list screens' shared values under the name ComposeLambda reads them by. */
public abstract class ListUi {
    /** The plain rectangle (a background with no rounding). */
    public static final EdgeShape RECT_SHAPE = EdgeShape.RECTANGLE;
}
