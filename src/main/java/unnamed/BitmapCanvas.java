package unnamed;

import android.graphics.Canvas;

/** A canvas drawing into a BitmapImage (CanvasUtil.canvasFor), as a CanvasScope's params hold it (a Canvas2). */
public final class BitmapCanvas extends Canvas2Holder {
    public BitmapCanvas(Canvas canvas) {
        super(canvas);
    }
}
