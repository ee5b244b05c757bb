/*
 * Turns light status-bar and navigation-bar appearance on or off for a window, and applyAppearance
 * picks between two ways to do it. With a window held, it sets or clears the legacy visibility
 * flag on the decor view. Without one, it goes through the WindowInsetsController taken from the
 * window at construction.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends UiCompat {

    public final WindowInsetsController insetsController;

    public final Window window;

    public SystemBarsController(Window window) {
        super();
        insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void setLightNavigationBars(boolean z) {
        applyAppearance(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, z);
    }

    @Override
    public void setLightStatusBars(boolean z) {
        applyAppearance(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, z);
    }

    public final void applyAppearance(int flag, int appearance, boolean enabled) {
        if (window != null) {
            if (enabled) {
                // Reads the current flags and changes only the requested bit, so the other
                // visibility flags stay as they were; when disabling, & ~flag clears just that
                // bit.
                window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() | flag);
            } else {
                window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() & ~flag);
            }
        } else {
            if (enabled) {
                // Passing the appearance as both value and mask sets that one bit and leaves the
                // other appearance bits untouched.
                insetsController.setSystemBarsAppearance(appearance, appearance);
            } else {
                WindowInsetsCompatHelper.clearLightStatusBars(insetsController, appearance);
            }
        }
    }
}
