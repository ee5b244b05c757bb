package unnamed;

/**
 * A border on a rounded box of one corner radius (TaggedFunction 16): filled over the whole area when the stroke covers
 * it, else stroked on the box inset by half the stroke (topLeft, insetSize), the radius taken in by as much.
 */
public final class RoundRectBorderDraw implements Mapper2 {
    public final boolean fillArea;
    public final SolidFill brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long insetSize;
    public final StrokeStyle stroke;

    public RoundRectBorderDraw(boolean fillArea, SolidFill brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long insetSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.insetSize = insetSize;
        this.stroke = stroke;
    }

    @Override
    public Object map(Object scope) {
        DrawScope draw = (DrawScope) scope;
        if (brush != null) {
            if (fillArea) {
                draw.drawRoundRectColor(brush.color, 0L, draw.getSize(), cornerRadius, null);
            } else {
                draw.drawRoundRectColor(brush.color, topLeft, insetSize, CanvasUtil.shrinkCorner(halfStroke, cornerRadius), stroke);
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
