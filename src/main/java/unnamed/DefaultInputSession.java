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
}
