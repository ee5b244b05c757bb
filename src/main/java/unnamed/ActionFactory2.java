package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard's controller over a view (owner) through the input method manager: KeyboardController
 * is its form over the view's insets controller, and falls back to it. It is the keyboard a text input's command batch
 * shows and hides (RunnableDispatcher kind 18).
 */
public class ActionFactory2 extends KeyboardVisibility {
    public final int kind;
    public final Object owner;

    public ActionFactory2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void hide() {
        if (owner instanceof View) {
            View view = (View) owner;
            inputMethods(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void show() {
        if (owner instanceof View) {
            View view = (View) owner;
            inputMethods(view).showSoftInput(view, 0);
        }
    }

    private static InputMethodManager inputMethods(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
