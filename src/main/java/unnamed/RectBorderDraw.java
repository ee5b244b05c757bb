package unnamed;

/** A border on a rectangle (TaggedFunction 16): the brush's colour over offset and size, filled or stroked as style says. */
public final class RectBorderDraw implements Mapper2 {
    public final SolidFill brush;
    public final long offset;
    public final long size;
    public final DrawStyle style;

    public RectBorderDraw(SolidFill brush, long offset, long size, DrawStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object map(Object scope) {
        if (brush != null) {
            ((DrawScope) scope).drawRectColor(brush.color, offset, size, 1.0f, style instanceof Outline ? (Outline) style : null, 3);
        }
        return UnitSingleton.INSTANCE;
    }
}
