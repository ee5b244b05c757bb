package unnamed;

/** A CanvasScope's draw context: its params' size and canvas, and the transform (a CanvasTransform) on that canvas. */
public final class DrawState {
    private final DrawParams params;
    public final Object transform;

    public DrawState(DrawParams params) {
        this.params = params;
        this.transform = new CanvasTransform(params);
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public Canvas2 getCanvas() {
        return params.canvas;
    }
}
