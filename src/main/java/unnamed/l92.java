package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * A pointer node that tracks a tap itself: the dispatcher hands it each pass of an event after its
 * onPointerEvent (the Initial pass only when shouldDispatchInitially), and cancelTracking when the
 * gesture is cancelled.
 */
public interface l92 {
    boolean shouldDispatchInitially();

    void handlePointerEvent(PointerEvent event, PointerEventPass pass);

    void cancelTracking();
}
