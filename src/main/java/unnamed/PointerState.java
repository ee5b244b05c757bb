/*
 * An immutable record pairing a node with its hovered and pressed flags, all fixed in the
 * constructor.
 */
package unnamed;

public final class PointerState {
    public final boolean isHovered;
    public final ComposeConstants node;
    public final boolean isPressed;

    public PointerState(final ComposeConstants node, final boolean isHovered, final boolean isPressed) {
        this.node = node;
        this.isHovered = isHovered;
        this.isPressed = isPressed;
    }
}
