package unnamed;

/** How far a stylus hover-icon node's touch area reaches past its bounds; present or not, the node asks for its fixed expansion. */
public interface CursorIcon {
}
