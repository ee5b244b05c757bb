package unnamed;

/**
 * A text context menu's data node: the data that TaskNode kind 15 hands to its owner. Nothing in the first commit
 * makes one (13:20 decision: its plainest form).
 */
public final class ContextMenuNode implements PointerRecordHolder {
    public Object data;
}
