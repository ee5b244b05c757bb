package unnamed;

/** A modifier node that measures and places the content inside it (padding, size, offset). */
public interface LayoutModifierNode {
    /** The one layer scope a layer's block is run in (Compose's shared graphicsLayerScope), as SwitchTask 21 reads it. */
    LayerProperties layer = new LayerProperties();

    TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints);
}
