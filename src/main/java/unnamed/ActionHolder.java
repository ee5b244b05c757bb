package unnamed;

/**
 * The action that TaskNode kind 3 puts on a node's semantics (ActionDispatcher.setAction). Nothing in the first
 * commit makes one (13:20 decision: its plainest form).
 */
public final class ActionHolder {
    public final Object action;

    public ActionHolder(Object action) {
        this.action = action;
    }
}
