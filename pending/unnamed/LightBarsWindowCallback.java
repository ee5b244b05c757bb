package unnamed;

import android.view.Window;

public final class LightBarsWindowCallback extends zl3 {
    @Override
    public final void Q(boolean isLight) {
        // Passing 0 clears the light appearance for the navigation bars.
        WindowInsetsCompatHelper.setLightNavigationBars(a, isLight ? 16 : 0);
    }

    @Override
    public final void R(boolean isLight) {
        // Passing 0 clears the light appearance for the status bars.
        WindowInsetsCompatHelper.setLightStatusBars(a, isLight ? 8 : 0);
    }

    public LightBarsWindowCallback(Window window) {
        super(window);
    }
}
