package unnamed;

import android.view.inputmethod.InputMethodManager;

/** A text field that can take a stylus: view is its Android view, inputMethodManager() the IME it starts handwriting with. */
public abstract class StylusInputHost {
    public Object view;

    public abstract InputMethodManager inputMethodManager();
}
