package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

/**
 * The gesture detectors' helpers as the clickable (PressGestureNode) calls them. (CoroutineUtils.kt, pending, holds the
 * carried tap detector under this name; its members are to join these when it comes in.)
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Whether every change of the event went down with it (unconsumed ones only when requireUnconsumed). With
     * primaryButtonOnly, an event of mouse pointers alone counts only while the primary button is pressed.
     */
    public static boolean firstDownChanged(PointerEvent event, boolean requireUnconsumed, boolean primaryButtonOnly) {
        List<PointerInputChange> changes = event.changes;
        if (primaryButtonOnly && isMouseOnly(event) && !primaryPressed(event)) {
            return false;
        }
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = changes.get(i);
            if (change.previousPressed || !change.pressed || (requireUnconsumed && change.isConsumed())) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMouseOnly(PointerEvent event) {
        for (PointerInputChange change : event.changes) {
            if (change.type != 2) {
                return false;
            }
        }
        return true;
    }

    private static boolean primaryPressed(PointerEvent event) {
        android.view.InputEvent platform = event.nextEvent();
        return !(platform instanceof android.view.MotionEvent)
                || (((android.view.MotionEvent) platform).getButtonState() & android.view.MotionEvent.BUTTON_PRIMARY) != 0;
    }
}
