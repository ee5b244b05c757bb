package unnamed;

/**
 * A traversable node's key, as TaskNode's (owner, tag) constructor takes it (and ignores it). Nothing in the
 * first commit makes one or calls a member of it (13:20 decision: its plainest form).
 */
public interface TraversalMarker {
}
