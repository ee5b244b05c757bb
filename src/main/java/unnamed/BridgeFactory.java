/*
 * A Flow that creates another Flow for a context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface BridgeFactory extends Flow {
    Flow create(CoroutineContext context, int capacity, BufferOverflow overflow);
}
