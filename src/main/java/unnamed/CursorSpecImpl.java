package unnamed;

/** A pointer icon as a hover-icon node keeps it (FocusableNode's owner); HoverIcon is one. */
public interface CursorSpecImpl extends CursorSpec {
}
