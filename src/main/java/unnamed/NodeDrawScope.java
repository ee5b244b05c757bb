package unnamed;

import android.graphics.Canvas;

/**
 * The draw scope a layout node hands a draw node: besides drawing its content on the scope's canvas (drawContent), it
 * can draw it on another one (drawContentOn), as a node that records its content into a layer does (RecordLambda).
 */
public class NodeDrawScope extends ContentCanvas {
    private final Mapper2 contentOn;
    public final CanvasState drawContext;

    /** contentOn draws the content on the Canvas it is given. */
    public NodeDrawScope(Canvas canvas, float width, float height, Density density, Mapper2 contentOn) {
        super(canvas, width, height, density, () -> contentOn.map(canvas));
        this.contentOn = contentOn;
        this.drawContext = getDrawContext();
    }

    public void drawContentOn(Canvas canvas) {
        contentOn.map(canvas);
    }
}
