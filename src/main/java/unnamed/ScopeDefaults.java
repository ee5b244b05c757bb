package unnamed;

/** A pointer icon as the stylus hover-icon node takes it (StylusHoverIconNode); HoverIcon is one. */
public interface ScopeDefaults extends CursorSpecImpl {
}
