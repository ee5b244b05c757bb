package unnamed;

/** A node that TaskNode kind 15 visits while it looks for a text context menu's data node (ContextMenuNode). */
public interface PointerRecordHolder {
}
