package unnamed;

/**
 * A focus target node (pq0) under the name the focus order, the key handling of the root node and
 * the focus owner give it; its layout node is the one that takes focus.
 */
public class FocusTarget extends pq0 {
}
