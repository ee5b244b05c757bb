package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The input session of a view: hideInput takes the soft keyboard away from the view's window. */
public class DefaultInputSession implements InputSession {
    public final View view;

    public DefaultInputSession(View view) {
        this.view = view;
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Asks the view to keep the rect (the cursor's, in the root) on screen (Compose's notifyFocusedRect). */
    public void update(RectF2 rect) {
        view.requestRectangleOnScreen(new android.graphics.Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom)));
    }
}
