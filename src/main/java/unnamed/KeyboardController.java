/*
 * Controls the soft keyboard through an optional View. When the view has a WindowInsetsController,
 * both directions go through it. hide registers a temporary controllable-insets listener. If that
 * listener has not fired synchronously, it also hides through InputMethodManager. It then removes
 * the listener and hides the IME inset type. show asks the controller to show the IME and also
 * calls the inherited show in every case.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardController extends ActionFactory2 {

    public View view;

    public KeyboardController(int kind, Object owner) {
        super(kind, owner);
    }

    @Override
    public final void hide() {
        final View thisView = view;
        WindowInsetsController windowInsetsController = null;
        if (thisView != null) {
            windowInsetsController = thisView.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            final AtomicBoolean listenerCalled = new AtomicBoolean(false);
            final InsetsListener listener = new InsetsListener(listenerCalled);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);

            // By the time this runs, thisView is known to be non-null, because a controller was
            // obtained from it.
            if (!listenerCalled.get() && thisView != null) {
                // The listener was not called right away: hide through the input method manager
                Context context = thisView.getContext();
                final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(thisView.getWindowToken(), 0);
            }

            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());

        } else {
            // With no view, or no insets controller, hiding falls back to the inherited behaviour.
            super.hide();
        }
    }

    @Override
    public final void show() {
        View thisView = view;
        // Below API 33 the input method manager is asked whether it is active; the answer is
        // discarded.
        if (thisView != null && Build.VERSION.SDK_INT < 33) {
            Context context = thisView.getContext();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }

        WindowInsetsController windowInsetsController = null;
        if (thisView != null) {
            windowInsetsController = thisView.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The inherited show runs whether or not a controller was found.
        super.show();
    }
}
