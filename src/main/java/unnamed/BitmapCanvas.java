package unnamed;

import android.graphics.Canvas;

/** A canvas drawing into a BitmapImage (CanvasUtil.canvasFor). */
public final class BitmapCanvas implements CanvasTarget {
    private final Canvas canvas;

    public BitmapCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public Canvas canvas() {
        return canvas;
    }
}
