package unnamed;

/**
 * The home screen's last layers, as PairingScreen calls them after its notice card: the dimming while a notice is there
 * (the card, raised, stays over it), an overlay over the whole size (the update card, ComposeLambdas.overlay), the
 * footer, and a drop target's hit test. No first-commit line says what the footer draws, so it draws nothing.
 */
public final class ScreenEffects {
    private ScreenEffects() {
    }

    public static void dimBackground(boolean dim, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(dim ? 1_402_117_203 : 1_402_117_204);
        if (dim) {
            HomePartsKt.NoticeDim(composer, 0);
        }
        composer.end(false);
    }

    /** Whether a position in the root (packed, x high) lies within the bounds of the layout node a drop target is attached to. */
    public static boolean isHit(DragTarget target, long positionInRoot) {
        ComposeConstants node = ComposeUtils.requireOwnerNode(target);
        // The node's outer coordinator is placed in its parent's innermost one; each ancestor's chain adds its offsets.
        int left = node.outer.x;
        int top = node.outer.y;
        for (ComposeConstants parent = node.parent; parent != null; parent = parent.parent) {
            for (ComposeConstants.Coordinator c = parent.outer; c != null; c = c.inner) {
                left += c.x;
                top += c.y;
            }
        }
        float x = OffsetMath.x(positionInRoot);
        float y = OffsetMath.y(positionInRoot);
        return x >= left && y >= top && x < left + node.outer.width && y < top + node.outer.height;
    }
}
