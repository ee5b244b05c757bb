package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

/**
 * pending starts as null. runWith hands this holder and the block to a FlowUpdater.
 */
public final class StateHolder4 {
    public final ev1 events;
    public final AtomicReference pending;

    public StateHolder4() {
        ev1 events = new ev1();
        this.pending = new AtomicReference(null);
        this.events = events;
    }

    public static Object runWith(StateHolder4 stateHolder4, vs0 block, Continuation continuation) {
        return uu2.O(new FlowUpdater(stateHolder4, block, null, 3), continuation);
    }
}
