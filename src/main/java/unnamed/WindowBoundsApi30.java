package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * An activity's current window bounds: from API 30 on (INSTANCE) the window manager's current window
 * metrics, before it (PlatformHelpers.legacyBounds) the size of the display the window is on.
 */
public final class WindowBoundsApi30 {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30(false);

    public final boolean legacy;

    public WindowBoundsApi30(boolean legacy) {
        this.legacy = legacy;
    }

    public Rect currentBounds(Activity activity) {
        if (!legacy) {
            return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        }
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
