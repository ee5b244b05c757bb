package unnamed;

/** A graphics layer's properties as SharedLambda variant 22 sets them (LayerProperties is one): its compositing mode. */
public interface GraphicsLayerState {
    void setMode(int mode);
}
