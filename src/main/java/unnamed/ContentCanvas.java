package unnamed;

import android.graphics.Canvas;

/** A draw scope that draws a node's content, as a text field's cursor draw names it (DispatchLambda2 14; NodeDrawScope is one). */
public class ContentCanvas extends DrawScope {
    /** The scope whose canvas and size it draws on: itself. */
    public final DrawScope delegate = this;

    public ContentCanvas(Canvas canvas, float width, float height, Density density, Runnable content) {
        super(canvas, width, height, density, content);
    }
}
