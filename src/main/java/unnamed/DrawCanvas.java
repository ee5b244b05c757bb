package unnamed;

import android.graphics.Canvas;

/** The canvas of a draw context over Android's Canvas: begin() saves its matrix and clip, flush() restores them. */
public class DrawCanvas implements xw {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void begin() {
        canvas.save();
    }

    public void flush() {
        canvas.restore();
    }

    /** begin() under the name the ring HUD calls. */
    public void save() {
        begin();
    }

    /** begin() under the name the voice bubbles call. */
    public void clip() {
        begin();
    }

    /** flush() under the name the ring HUD calls. */
    public void restore() {
        flush();
    }

    /** begin() under its short name. */
    @Override
    public void m() {
        begin();
    }

    /** flush() under its short name. */
    @Override
    public void j() {
        flush();
    }

    @Override
    public void h(m9 path, f9 paint) {
        canvas.drawPath(path.a, paint.asFrameworkPaint());
    }

    @Override
    public void clipRect(tf2 bounds) {
        canvas.clipRect(bounds.a, bounds.b, bounds.c, bounds.d);
    }
}
