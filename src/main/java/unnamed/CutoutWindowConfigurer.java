package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the window lay out into the display cutout on the short edges.
 */
public abstract class CutoutWindowConfigurer extends CutoutBase {
    /**
     * Short-edge mode lets window content extend into the cutout area along the display's short
     * edges.
     */
    @Override
    public void configureWindow(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
