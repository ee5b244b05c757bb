package unnamed;

/** A mouse or stylus pointer icon that a hover-icon node shows (null: the default one). */
public interface CursorSpec {
}
