package unnamed;

/** What a CanvasScope draws with: the density, the layout direction, the canvas and the size (packed floats). */
public final class DrawParams {
    public ScreenDensity density;
    public LayoutDir layoutDirection;
    public CanvasTarget canvas;
    public long size;
}
