package unnamed;

/**
 * A child's bring-into-view request as the scroll container it lies in answers it (SwitchTask 6): coordinator is that
 * container, which tells how far to scroll to show a rect of its content.
 */
public final class BringIntoViewModifier {
    public NodeCoordinator coordinator;

    /**
     * The child's rect in the container: the rect its bounds provider gives (null when it gives none). The child's
     * layout node has no coordinates of its own in this build, so the rect is taken as the container's already.
     */
    public static RectF2 findTarget(BringIntoViewModifier modifier, LayoutModifierNode from, ActionDispatcher to) {
        return (RectF2) to.invoke();
    }
}
