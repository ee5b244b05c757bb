package unnamed;

import android.view.View;

/** The view that text input goes to (ActionDispatcher3 kind 26 opens a base input connection on it). */
public class InputHolder {
    public final View view;

    public InputHolder(View view) {
        this.view = view;
    }
}
