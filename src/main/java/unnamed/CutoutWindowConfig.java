/*
 * Configures a window by writing 3 to its layoutInDisplayCutoutMode attribute; a null window
 * throws.
 */
package unnamed;

import android.view.Window;

public class CutoutWindowConfig extends WindowConfig {
    @Override // unnamed.WindowConfig
    public void configure(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
