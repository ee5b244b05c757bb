package unnamed;

/** A stylus hover-icon element's touch-bounds expansion (StylusHoverIconModifierElement): the node reaches its fixed 10 dp and 40 dp past its bounds. */
public final class TouchBounds implements HoverIconOptions {
}
