package unnamed;

/** A glass layer's state as GraphicsLayerEffect draws it: its style. */
public final class LayerState {
    public LayerStyle style;

    public LayerState(LayerStyle style) {
        this.style = style;
    }
}
