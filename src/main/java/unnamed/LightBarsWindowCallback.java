/*
 * Turns boolean light-bar requests for a Window into flag values, 16 or 8 when light and 0
 * otherwise, and hands each one with the inherited insetsController to WindowInsetsCompatHelper.
 */
package unnamed;

import android.view.Window;

public final class LightBarsWindowCallback extends SystemBarsController {
    @Override
    public final void setLightNavigationBars(boolean isLight) {
        WindowInsetsCompatHelper.setLightNavigationBars(insetsController, isLight ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        WindowInsetsCompatHelper.setLightStatusBars(insetsController, isLight ? 8 : 0);
    }

    public LightBarsWindowCallback(Window window) {
        super(window);
    }
}
