package unnamed;

/** A draw context's transform (DrawState.transform): it moves and scales the params' current canvas. */
public final class CanvasTransform extends Layer2 {
    private final DrawParams params;

    public CanvasTransform(DrawParams params) {
        this.params = params;
    }

    @Override
    public void translate(float dx, float dy) {
        params.canvas.translate(dx, dy);
    }

    @Override
    public void scale(float scaleX, float scaleY, long pivot) {
        float x = OffsetMath.x(pivot);
        float y = OffsetMath.y(pivot);
        params.canvas.translate(x, y);
        params.canvas.scale(scaleX, scaleY);
        params.canvas.translate(-x, -y);
    }
}
