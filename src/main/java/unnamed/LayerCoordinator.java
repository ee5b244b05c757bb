package unnamed;

/**
 * The layer a graphics layer node draws its content in: its layout node, its size (packed as
 * width in the high 32 bits, height in the low), and, once the layer has drawn, the shape and
 * clip its block gave it.
 */
public final class LayerCoordinator {
    public ComposeConstants layoutNode;
    public long measuredSize;
    public boolean hasCachedLayer;
    public ShapeSpec cachedShape;
    public boolean cachedClip;
    /** The properties the block set on the last draw. */
    public final LayerProperties properties = new LayerProperties();
}
