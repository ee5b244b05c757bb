package unnamed;

/** A graphics layer (a PaintHolder) under the name RenderEffectLayer and GraphicsLayerEffect give it: LayerPool's. */
public class Holder2 extends RecordedLayer {
}
