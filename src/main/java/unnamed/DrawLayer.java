package unnamed;

/** A graphics layer handed out by a LayerContext; released once, which drops its recorded drawing. */
public final class DrawLayer {
    public final LayerImpl impl;
    public boolean released;

    public DrawLayer(LayerImpl impl) {
        this.impl = impl;
    }

    public void release() {
        impl.discard();
    }
}
