/*
 * Appends a pointer input element to a modifier chain, keyed by obj and driven by the given
 * handler. A second key of null is passed. Also holds a shared pointer event built from an empty
 * list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputKt {

    public static final PointerEvent DEFAULT_MODIFIER = new PointerEvent(EmptyListValue.INSTANCE, 0);

    public static final Modifier pointerInput(Modifier reducer, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return reducer.andThen(new PointerInputElement(obj, null, pointerInputEventHandler, 6));
    }
}
