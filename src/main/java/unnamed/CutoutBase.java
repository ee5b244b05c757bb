package unnamed;

import android.view.Window;

/** Sets how a window lays out around the display cutout; this base leaves the window as it is. */
public abstract class CutoutBase {
    public void configureWindow(Window window) {
    }
}
