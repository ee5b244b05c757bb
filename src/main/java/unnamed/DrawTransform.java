package unnamed;

import android.graphics.Canvas;

/**
 * The transform of a draw scope's context (its store): it moves what is drawn next on the canvas.
 * Pivots are packed offsets (x float bits high, y low). C, B and E are its callers' names for scale,
 * rotate and translate; as a CanvasNative (kind 26, its canvas the session) it scales and moves.
 */
public final class DrawTransform extends CanvasNative implements TransformScope, m1, DrawOperandPool {
    public final Canvas canvas;

    public DrawTransform(Canvas canvas) {
        super(26, canvas);
        this.canvas = canvas;
    }

    /** Turns by degrees clockwise about pivot. */
    public void rotate(float degrees, long pivot) {
        canvas.rotate(degrees, OffsetMath.x(pivot), OffsetMath.y(pivot));
    }

    public void C(float scaleX, float scaleY, long pivot) {
        scale(scaleX, scaleY, pivot);
    }

    public void B(float degrees, long pivot) {
        rotate(degrees, pivot);
    }

    public void E(float dx, float dy) {
        translate(dx, dy);
    }
}
