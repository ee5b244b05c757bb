package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels, as a window metrics calculator computes them. */
public final class BoundsInfo {
    private final Rect bounds;

    public BoundsInfo(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return bounds;
    }
}
