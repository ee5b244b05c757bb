package unnamed;

import android.view.KeyEvent;

/** A node told of the hardware key events that reach it: onPreKeyEvent on their way down, onKeyEvent on their way up; each answers whether it consumed the event. */
public interface ObserverNode {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
