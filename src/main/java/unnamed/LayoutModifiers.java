package unnamed;

/** Layout callbacks under the holder name IndicatorSupport calls them by. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** onPlaced: callback is told the node's coordinates when it is placed (the first commit's CallbackNodeElement2). */
    public static Modifier onPlaced(Modifier modifier, Mapper2 callback) {
        return modifier.andThen(new CallbackNodeElement2(callback));
    }

    /** wrapContentHeight: the content at its own height, centred in the height it is given (a FlexMeasureNode; HypernovaUiUtils' rows). */
    public static Modifier wrapHeight(Modifier modifier) {
        return modifier.andThen(new WrapHeightElement());
    }

    /** The room left below the content split evenly above and below it. */
    static final ContentLambda9 CENTER_VERTICALLY = (room, direction) ->
            new PackedPair(Math.round((int) ((x61) room).a / 2.0f) & 0xffffffffL);

    static final class WrapHeightElement extends ModifierNodeElement {
        @Override
        public ModifierNode create() {
            FlexMeasureNode node = new FlexMeasureNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            FlexMeasureNode flex = (FlexMeasureNode) node;
            flex.orientation = ScrollAxis.Vertical;
            flex.fillMaxSize = false;
            flex.content = CENTER_VERTICALLY;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof WrapHeightElement;
        }

        @Override
        public int hashCode() {
            return WrapHeightElement.class.hashCode();
        }
    }
}
