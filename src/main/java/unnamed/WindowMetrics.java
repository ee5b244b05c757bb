package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels and its density, as MetricsSource.resolveWindowBounds gives them. */
public final class WindowMetrics {
    public final BoundsWrapper bounds;
    public final float density;

    public WindowMetrics(BoundsWrapper bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Rect rect, float density) {
        this(new BoundsWrapper(rect), density);
    }
}
