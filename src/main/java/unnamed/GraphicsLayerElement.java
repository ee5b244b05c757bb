/*
 * Wraps a layer block as a modifier element: create gives a new node holding the block, update
 * moves the current block onto a reused node and redraws it, and equality by block decides when an
 * update is needed.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/** The element of Objects2.graphicsLayer: a BlockGraphicsLayerNode that runs the block on its layer's properties. */
public final class GraphicsLayerElement extends ModifierNodeElement {
    public final Function1 block;

    public GraphicsLayerElement(Function1 block) {
        this.block = block;
    }

    @Override
    public ModifierNode create() {
        return new BlockGraphicsLayerNode(block);
    }

    @Override
    public void update(ModifierNode node) {
        ((BlockGraphicsLayerNode) node).block = block;
        // The new block only takes effect on the next draw, so the node is invalidated to redraw
        // with it.
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        // Two elements match only when their blocks are equal, and hashCode hashes the same block
        // so equal elements hash alike.
        return other instanceof GraphicsLayerElement && Objects.equals(((GraphicsLayerElement) other).block, block);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(block);
    }
}
