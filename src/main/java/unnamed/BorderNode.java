package unnamed;

/**
 * A border drawn from its shape's outline through a draw cache (TaggedFunction 16 draws it): width in dp (0 for a
 * hairline), the brush (null for one that is no solid colour), the shape, and the cache of its path and mask bitmap.
 */
public class BorderNode {
    public float width;
    public SolidFill brush;
    public ShapeSpec shape;
    public BorderCache cache;

    public BorderNode(float width, SolidFill brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
