package unnamed;

/**
 * The indication node of a clickable, delegated to while the clickable has an indication: it follows
 * the clickable's interaction source. An indication's factory makes it; EmptyDefaults' draws
 * nothing.
 */
public class IndicationHandle extends ModifierNode {
    public final CompositionHolder interactionSource;

    public IndicationHandle(CompositionHolder interactionSource) {
        this.interactionSource = interactionSource;
    }
}
