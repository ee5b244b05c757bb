package unnamed;

/**
 * Paints a glass layer's fade band by band where no one effect can (GraphicsLayerEffect below API 33): each band is the
 * layer drawn again, blurred by the style's radius times the band's strength and kept only where the band's mask (a
 * gradient along the fade) is opaque.
 */
public final class BandPainter {
    public final DrawScope receiver;
    public final Holder2 layer;
    public final float radius;

    public BandPainter(Callback callback, DrawScope receiver, Holder2 layer, LayerOwner owner, float scale, float radius, float spread, java.util.List effects) {
        this.receiver = receiver;
        this.layer = layer;
        this.radius = radius;
    }

    public void paint(Shader2 mask, float strength) {
        layer.setRenderEffect(new KeyPair2(GlassEffects.create(radius * strength, 0L, receiver.getSize(), mask)));
        receiver.drawLayer(layer);
    }
}
