package unnamed;

import android.view.KeyEvent;

/**
 * A node told of hardware key events: moveFocusByKey gets them on their way down from the focused
 * node, onKeyUpEvent before; each answers whether it consumed the event.
 */
public interface KeyInputHandler {
    boolean moveFocusByKey(KeyEvent keyEvent);

    boolean onKeyUpEvent(KeyEvent keyEvent);
}
