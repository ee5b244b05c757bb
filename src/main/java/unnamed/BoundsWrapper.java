package unnamed;

import android.graphics.Rect;

/** Window bounds in pixels, kept as their four edges. */
public final class BoundsWrapper {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsWrapper(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
