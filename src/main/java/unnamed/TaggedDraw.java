package unnamed;

/**
 * A border's path filled with its brush (TaggedFunction 16): kind 16 a path outline's path (the stroke covers the whole
 * area), 15 the ring of a rounded box. A brush of no solid colour (null) draws nothing.
 */
public final class TaggedDraw implements Mapper2 {
    public final int kind;
    public final Object path;
    public final SolidFill brush;

    public TaggedDraw(int kind, Object path, SolidFill brush) {
        this.kind = kind;
        this.path = path;
        this.brush = brush;
    }

    @Override
    public Object map(Object scope) {
        DrawScope draw = (DrawScope) scope;
        PathWrapper shape = kind == 16 ? ((PathOutline) path).path : (PathWrapper) path;
        if (brush != null) {
            draw.drawPathColor(shape, brush.color, 1.0f, null);
        }
        return UnitSingleton.INSTANCE;
    }
}
