package unnamed;

/** A traversable node as FocusableNode names it: a ValueProvider. */
public interface TraversableNode extends ValueProvider {
}
