package unnamed;

import android.graphics.Canvas;

/** A draw context's DrawCanvas as the Android Canvas under it, for drawing with platform calls (a Drawable, a Bitmap). */
public abstract class CanvasAdapter {
    public static Canvas toNative(DrawCanvas canvas) {
        return canvas.canvas;
    }
}
