package unnamed;

import android.graphics.Canvas;

/** The Android canvas under a draw context's canvas (Compose's nativeCanvas), as the stats galaxy (SkyScene) draws on it. */
public final class CanvasSource {
    private CanvasSource() {
    }

    public static Canvas canvasOf(DrawCanvas canvas) {
        return canvas.canvas;
    }
}
