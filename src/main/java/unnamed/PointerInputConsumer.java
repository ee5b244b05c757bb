package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/** A modifier node that receives the pointer events that hit its layout node. */
public interface PointerInputConsumer {
    /** bounds is the node's size, width in the high 32 bits and height in the low. */
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds);

    /** The gesture is cancelled; by default the node sends its pending changes as lifted (flushPendingChanges). */
    default void onCancelPointerInput() {
        flushPendingChanges();
    }

    default void flushPendingChanges() {
    }

    default void onConfigurationChange() {
    }

    /** The node is measured again. */
    default void onRemeasure() {
    }

    /** How far the node's touch area reaches past its bounds (Packing.packInts; InsetDefaults.NONE: not at all). */
    default long measureInsets() {
        return InsetDefaults.NONE;
    }

    default void onAbandon() {
    }
}
