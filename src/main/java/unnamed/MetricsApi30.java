package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** The window bounds from Android 11 on: the window manager's current window metrics. */
public final class MetricsApi30 extends MetricsCalculator {
    public static final MetricsCalculator calculator = new MetricsApi30();

    @Override
    public BoundsInfo compute(Context context, Object options) {
        return new BoundsInfo(context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds());
    }
}
