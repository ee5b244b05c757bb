package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread-context elements of a coroutine context as SemanticsMerger kind 16 collects them: each
 * element found goes into the next slot, with the value it set on the thread beside it.
 */
public final class SlotState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] markers;
    public int count;

    public SlotState(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.markers = new ThreadContextElement[size];
    }
}
