package unnamed;

/**
 * The side of its position a text handle is drawn on (PointerButton in TaggedFunction and GradientDrawAction).
 */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
