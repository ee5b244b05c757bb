package unnamed;

/**
 * A FlowSource2 that also exposes its current value.
 */
public interface ValueHolder3 extends FlowSource2 {
    Object getValue();
}
