package unnamed;

/** A modifier node that measures and places the content inside it (padding, size, offset). */
public interface LayoutModifierNode {
    TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints);
}
