package unnamed;

/**
 * A layout's coordinates that a chain of layout modifiers wraps (ChatPanelKt.findRootNode): wrappedBy is the
 * coordinates of the modifier placed around it, null for the outermost. The build's layout node measures its layout
 * modifiers itself (ComposeConstants.Coordinator); CoordinatorLayer shows one of those coordinators as a layer.
 */
public abstract class LayoutModifierLayer implements Layer {
    public LayoutModifierLayer wrappedBy;

    /** The part of this layout that shows, in the window (ChatPanelKt.boundsOfTransformedRect, clipped to the root). */
    public RectF2 visibleBounds() {
        return ChatPanelKt.boundsOfTransformedRect(this, true);
    }
}
