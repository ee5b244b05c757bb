package unnamed;

/** What owns a glass layer (GraphicsLayerEffect's): the layer's state. */
public final class LayerOwner {
    public final LayerState layer;

    public LayerOwner(LayerState layer) {
        this.layer = layer;
    }
}
