package unnamed;

import android.graphics.Canvas;

/** A canvas on a bitmap and corner radii taken in, as TaggedFunction 16's border uses them. */
public final class CanvasUtil {
    private CanvasUtil() {
    }

    public static BitmapCanvas canvasFor(BitmapImage image) {
        return new BitmapCanvas(new Canvas(image.bitmap));
    }

    /** A corner radius (x and y packed) less the width, neither below 0. */
    public static long shrinkCorner(float width, long radius) {
        return OffsetMath.pack(Math.max(0.0f, OffsetMath.x(radius) - width), Math.max(0.0f, OffsetMath.y(radius) - width));
    }
}
