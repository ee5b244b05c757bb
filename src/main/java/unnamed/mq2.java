package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/** A pointer input node under the name AbstractInteractiveNode gives it: onPointerInput is its onPointerEvent. */
public interface mq2 extends PointerInputConsumer {
    void onPointerInput(PointerEvent event, PointerEventPass pass, long bounds);

    @Override
    default void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        onPointerInput(event, pass, bounds);
    }
}
