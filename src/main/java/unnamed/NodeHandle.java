package unnamed;

/** A placed layout node as its rulers block sees it: its coordinates and the host view it belongs to. */
public interface NodeHandle {
    Layer getLayer();

    ComposeHostView getOwner();

    /** The layout node itself (a PredicateWrapper holds while it is attached). */
    ComposeConstants resolve();
}
