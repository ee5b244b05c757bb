package unnamed;

import android.content.Context;

/** Works out the metrics of the window that a context shows in: its bounds in pixels and its density. */
public interface MetricsSource {
    WindowMetrics resolveWindowBounds(Context context, DensityProvider densityProvider);
}
