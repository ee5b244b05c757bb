package unnamed;

/**
 * One type that is both a flow source and a collector that accepts emitted values.
 */
public interface MutableFlowChannel
    extends FlowSource2, SuspendAction {}
