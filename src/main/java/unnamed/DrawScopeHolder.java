package unnamed;

/**
 * What a draw scope draws with, held for its draw context (ApiClient as a CanvasState): the size
 * (packed floats), the layout direction, the density and the canvas.
 */
public final class DrawScopeHolder {
    public final Params params = new Params();

    public static final class Params {
        public long size;
        public LayoutDirection measureScope;
        public Density density;
        public DrawCanvas canvas;
    }
}
