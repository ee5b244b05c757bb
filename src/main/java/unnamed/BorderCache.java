package unnamed;

/** What a border keeps between draws (TaggedFunction 16): its path, the mask bitmap, the canvas on it and the scope drawing there. */
public final class BorderCache {
    public GraphicsPath path;
    public BitmapImage image;
    public BitmapCanvas canvas;
    public CanvasScope drawScope;
}
