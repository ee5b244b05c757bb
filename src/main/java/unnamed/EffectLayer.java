package unnamed;

/** A glass effect's layer (RenderEffectLayer's, a sheet's shadow): its host, whose graphics layers it draws through (Objects2.layerPool). */
public final class EffectLayer {
    public final Object graphics;

    public EffectLayer(Object graphics) {
        this.graphics = graphics;
    }
}
