package unnamed;

/**
 * A layer as placed (ChatPanelKt.findInnermostNode): owner is the layer, whose layout node it places. The build lays
 * out in one pass, so a layer's placement is the layer's own (CoordinatorLayer.placedNode).
 */
public final class PlacedNode {
    public final CoordinatorLayer owner;

    PlacedNode(CoordinatorLayer owner) {
        this.owner = owner;
    }
}
