package unnamed;

/**
 * An entry whose label TaskNode kind 12 puts on a node's semantics (ActionDispatcher.setLabel). Nothing in the first
 * commit makes one (13:20 decision: its plainest form).
 */
public final class Entry {
    public final String label;

    public Entry(String label) {
        this.label = label;
    }
}
