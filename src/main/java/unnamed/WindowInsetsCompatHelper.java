/*
 * Static pass-throughs to WindowInsets.Builder.setInsets and
 * WindowInsetsController.setSystemBarsAppearance. The second argument of setSystemBarsAppearance
 * is the mask of bits to change.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsCompatHelper {
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void clearLightStatusBars(WindowInsetsController controller, int appearance) {
        // Passing value 0 with the caller's mask clears exactly the bits named by appearance.
        controller.setSystemBarsAppearance(0, appearance);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int appearance) {
        // Masks 16 and 8 are the platform's APPEARANCE_LIGHT_NAVIGATION_BARS and
        // APPEARANCE_LIGHT_STATUS_BARS.
        controller.setSystemBarsAppearance(appearance, 16);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 8);
    }
}
