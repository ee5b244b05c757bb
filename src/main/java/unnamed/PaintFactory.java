package unnamed;

/** Paints for drawing code. */
public abstract class PaintFactory {
    public static PaintHolder newPaint() {
        return new PaintHolder();
    }
}
