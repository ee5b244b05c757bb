package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputKt;

/** A pointer change's tests as the clickable (PressGestureNode) calls them. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** Whether the pointer went up with this change and no handler consumed it. */
    public static boolean changedToUp(PointerChange change) {
        PointerInputChange c = (PointerInputChange) change;
        return !c.isConsumed() && c.previousPressed && !c.pressed;
    }

    /** Whether the change lies outside the size (packed width and height), widened by the padding (packed floats). */
    public static boolean isOutOfBounds(PointerChange change, long size, long extendedTouchPadding) {
        return PointerInputKt.isOutOfBounds((PointerInputChange) change, size, extendedTouchPadding);
    }

    /** Visits node, then its enclosing nodes of its traverse key (NodeOps.visitAncestors), until visitor answers false. */
    public static void traverse(ModifierNode node, Mapper2 visitor) {
        if ((Boolean) visitor.map(node)) {
            NodeOps.visitAncestors(node, visitor);
        }
    }

    /** The coordinates' transform to the screen, or null when it cannot be had (HypernovaUiHelpers.getMatrixValues). */
    public static float[] layerMatrix(Layer coordinates) {
        return HypernovaUiHelpers.getMatrixValues(coordinates);
    }
}
