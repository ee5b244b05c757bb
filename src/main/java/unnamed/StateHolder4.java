package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * pending starts as null. runWith hands this holder and the block to a FlowUpdater.
 * The mutex (events, an ev1) and runWith, which only AnimatedValueState's runs in its piece call, wait in
 * StateHolder4.2.java: ev1 and FlowUpdater exist nowhere.
 */
public final class StateHolder4 {
    public final AtomicReference pending;

    public StateHolder4() {
        this.pending = new AtomicReference(null);
    }
}
