package unnamed;

/** What a PointerListener is handed for each event it handles; no member of it is read. */
public interface ModifierNodeRef {
}
