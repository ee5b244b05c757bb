package unnamed;

/**
 * A layout's coordinates that a chain of layout modifiers wraps (ChatPanelKt.findRootNode): wrappedBy is the
 * coordinates of the modifier placed around it, null for the outermost. The build's layout node measures its layout
 * modifiers itself (ComposeConstants.Coordinator), so none of its coordinates is one yet.
 */
public abstract class LayoutModifierLayer implements Layer {
    public LayoutModifierLayer wrappedBy;
}
