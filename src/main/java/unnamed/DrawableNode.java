package unnamed;

/** A modifier node that draws, under the name ChatPanelKt.invalidateDraw takes (its node is drawn again on request). */
public interface DrawableNode extends DrawNode {
}
