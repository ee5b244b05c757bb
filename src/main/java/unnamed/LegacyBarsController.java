package unnamed;

import android.view.View;
import android.view.Window;

/**
 * A window's bars controller before API 30, which has no insets controller: the light bars are
 * flags of the decor view's system UI visibility (ActionDispatcher3 case 16).
 */
public final class LegacyBarsController extends UiCompat {
    public final Window window;

    public LegacyBarsController(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void setFlag(int flag, boolean set) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }
}
