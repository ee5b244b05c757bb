package unnamed;

/**
 * The layer a graphics layer node draws its content in: its layout node, its size (packed as
 * width in the high 32 bits, height in the low), and, once the layer has drawn, the shape and
 * clip its block gave it.
 */
public final class LayerCoordinator extends yx1 {
    /** The coordinator whose layer takes a node's new block (Objects2.findNode): the build keeps one a layer node, this. */
    public final yx1 coordinator = this;
    public long measuredSize;
    public boolean hasCachedLayer;
    public ShapeSpec cachedShape;
    public boolean cachedClip;
    /** What a layer's update (SwitchTask 21) kept of its last outline: the shape, the clip, the outline's bounds, them rounded to whole pixels; whether it ran once; what redraws it (the layout node). */
    public ShapeSpec lastOrigin;
    public boolean lastClip;
    public RectF2 lastBounds;
    public RectF2 bounds;
    public boolean initialized;
    public ComposeConstants owner;
    /** The properties the block set on the last draw. */
    public final LayerProperties properties = new LayerProperties();

    /** The node's block is drawn anew (it is read on the next draw): the shape and clip cached from the last one go. */
    @Override
    public void I1(Mapper2 block, boolean force) {
        hasCachedLayer = false;
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }
}
