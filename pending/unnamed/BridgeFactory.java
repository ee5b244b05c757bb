package unnamed;

public interface BridgeFactory extends FlowSource2 {
    FlowSource2 create(ExecutionContext context, int capacity, OverflowPolicy overflow);
}
