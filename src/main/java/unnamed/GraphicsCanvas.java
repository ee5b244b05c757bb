package unnamed;

import android.graphics.Canvas;

/** The Android canvas a ShadowHolder's layer is drawn on. */
public final class GraphicsCanvas {
    public final Canvas canvas;

    public GraphicsCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
