package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

/**
 * pending starts as null. runWith hands this holder and the block to a FlowUpdater.
 * That is FlowUpdater kind 3: a newer run cancels the one in progress (pending), and the runs take the mutex (events,
 * an ev1) one at a time.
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
