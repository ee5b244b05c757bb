package unnamed;

/** Keys of the traversable nodes (ValueProvider.provideValue) that the node walks look for. */
public final class TraversalKeys {
    /** The key of a container (a scrolling one) that wants its children's presses delayed. */
    public static final Object delayPressKey = new Sentinel(1);

    private TraversalKeys() {
    }
}
