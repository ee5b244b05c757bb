package unnamed;

/** The outline of a shape that is a plain rectangle. */
public final class RectOutline extends Dimens implements ShapeOutline {
    public final RectF2 rect;

    public RectOutline(RectF2 rect) {
        this.rect = rect;
    }
}
