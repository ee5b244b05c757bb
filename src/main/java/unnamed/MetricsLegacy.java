package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** The window bounds before Android 11: the display's size in pixels from the context's resources. */
public final class MetricsLegacy extends MetricsCalculator {
    public static final MetricsCalculator calculator = new MetricsLegacy();

    @Override
    public BoundsInfo compute(Context context, Object options) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new BoundsInfo(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}
