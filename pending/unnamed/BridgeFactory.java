package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface BridgeFactory extends Flow {
    Flow create(ExecutionContext context, int capacity, OverflowPolicy overflow);
}
