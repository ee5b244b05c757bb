package unnamed;

/** The placement of a layout node's one child at the origin, as ComposeViewRootNode (kind 0), PainterModifier (5) and MinMaxSizeNode (11) make it: a PlaceAction. */
public final class LayoutActionFunction extends PlaceAction {
    public LayoutActionFunction(PointOffset placeable, int kind) {
        super(0, placeable, null);
    }
}
