package unnamed;

import android.view.Window;

/** Sets up a window for its SDK level; this base leaves the window as it is. */
public class WindowConfig {
    public void configure(Window window) {
    }
}
