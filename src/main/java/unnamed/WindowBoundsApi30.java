package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * An activity's current window bounds, from the window metrics calculators: from API 30 on (INSTANCE)
 * MetricsApi30's, before it (PlatformHelpers.legacyBounds) MetricsLegacy's.
 */
public final class WindowBoundsApi30 {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30(false);

    public final boolean legacy;

    public WindowBoundsApi30(boolean legacy) {
        this.legacy = legacy;
    }

    public Rect currentBounds(Activity activity) {
        return (legacy ? MetricsLegacy.calculator : MetricsApi30.calculator).compute(activity, null).getBounds();
    }
}
