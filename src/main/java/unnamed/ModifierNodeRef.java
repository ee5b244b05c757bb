package unnamed;

/** What a PointerListener is handed for each event it handles: a layout's coordinates. */
public interface ModifierNodeRef extends Layer {
}
