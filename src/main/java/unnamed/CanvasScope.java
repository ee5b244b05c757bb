package unnamed;

/**
 * A draw scope's line drawn with a brush (DispatchLambda2 14, a text field's cursor). Made, it is a scope that draws
 * where its params point (TaggedFunction 16 draws a border's mask bitmap in one).
 */
public final class CanvasScope extends DrawArea {
    public CanvasScope() {
    }

    /** A line from start to end in the brush's colour; mask's bits as DrawScope.drawLine's (the cap is butt). */
    public static void drawLine(DrawScope scope, CursorBrush brush, long start, long end, float strokeWidth, float alpha, int mask) {
        DrawScope.drawLine(scope, brush.color, start, end, strokeWidth, 0, alpha, mask);
    }
}
