package unnamed;

/** A glass sheet's style as its shadow reads it: the paint its shadow is tinted with, else its shade. */
public final class SheetStyle {
    public final PaintSource paint;
    public final ShadeSpec shade;

    public SheetStyle(PaintSource paint, ShadeSpec shade) {
        this.paint = paint;
        this.shade = shade;
    }
}
