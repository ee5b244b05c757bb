package unnamed;

/** Where a control's interactions are reported (CompositionHolder and MutableInteractionSource are ones). */
public interface InteractionSource {
}
