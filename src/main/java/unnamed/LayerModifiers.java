package unnamed;

/** The layer modifiers under the holder name IndicatorSupport calls them by. */
public final class LayerModifiers extends Objects2 {
    private LayerModifiers() {
    }

    /** A layer of its own with the default properties (graphicsLayerDefault). */
    public static Modifier layer(Modifier modifier, float first, float second, Object shape, int mask) {
        return graphicsLayerDefault(modifier, first, second, shape, mask);
    }
}
