package unnamed;

/** The touch-bounds expansion as the stylus hover-icon node takes it (StylusHoverIconNode); TouchBounds is one. */
public interface HoverIconOptions extends CursorIcon {
}
