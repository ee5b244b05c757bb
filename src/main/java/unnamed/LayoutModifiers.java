package unnamed;

/** Layout callbacks under the holder name IndicatorSupport calls them by. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** onPlaced: callback is told the node's coordinates when it is placed (the first commit's CallbackNodeElement2). */
    public static Modifier onPlaced(Modifier modifier, Mapper2 callback) {
        return modifier.andThen(new CallbackNodeElement2(callback));
    }
}
