package unnamed;

import android.graphics.Picture;

/**
 * A layer of drawing kept as a recorded Picture, drawn on its canvas (CallbackAction2 kind 0); invalidating it marks it to be
 * drawn again (kind 1 does so to the parent layer, when there is one).
 */
public final class ShadowHolder {
    public GraphicsCanvas canvas;
    public Picture layer;
    public ShadowHolder parent;
    public boolean invalid;

    public void drawLayer(GraphicsCanvas canvas, Picture layer) {
        if (canvas != null && layer != null) {
            canvas.canvas.drawPicture(layer);
        }
        invalid = false;
    }

    public void invalidate() {
        invalid = true;
    }
}
