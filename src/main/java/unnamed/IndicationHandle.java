package unnamed;

/**
 * The indication node of a clickable, delegated to while the clickable has an indication: it follows
 * the clickable's interaction source. The indication in use (EmptyDefaults) shows nothing, so it
 * draws nothing.
 */
public final class IndicationHandle extends ModifierNode {
    public final CompositionHolder interactionSource;

    public IndicationHandle(CompositionHolder interactionSource) {
        this.interactionSource = interactionSource;
    }
}
