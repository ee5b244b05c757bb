package unnamed;

/** Where graphics layers come from and go back to (ViewAttachmentTracker is the composition view's). */
public interface LayerContext {
    DrawLayer createLayer();

    void releaseLayer(DrawLayer layer);
}
