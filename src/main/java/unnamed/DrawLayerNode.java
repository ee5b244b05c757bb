package unnamed;

/**
 * A layout node's draw in its layer (LambdaWrapper 25 runs its block): the canvas and layer of the draw under way, and
 * whether the drawing is stale. While the node is attached, its block's state reads are observed, and a change marks
 * it stale and asks its owner's view to draw again (OBSERVE_CALLBACK).
 */
public final class DrawLayerNode {
    public static final ChangeCallback OBSERVE_CALLBACK = node -> {
        DrawLayerNode layerNode = (DrawLayerNode) node;
        layerNode.invalidated = true;
        if (layerNode.layoutNode.isAttached() && layerNode.layoutNode.owner != null) {
            layerNode.layoutNode.owner.invalidate();
        }
        return kotlin.Unit.INSTANCE;
    };

    public final ComposeConstants layoutNode;
    public Canvas2 canvas;
    public LayerHandle layer;
    public boolean invalidated = true;

    public DrawLayerNode(ComposeConstants layoutNode) {
        this.layoutNode = layoutNode;
    }
}
