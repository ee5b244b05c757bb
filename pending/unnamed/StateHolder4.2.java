package unnamed;

import kotlin.coroutines.Continuation;

/**
 * StateHolder4's mutex and its run, moved out of StateHolder4 unchanged: the field events (an ev1, with the lines that
 * make it) and runWith, whose coroutine is a FlowUpdater. Only AnimatedValueState's runs (animateTo, snapTo,
 * stopAnimation), which wait in AnimatedValueState.2.java, call runWith, and ev1 and FlowUpdater exist nowhere.
 * They wait here.
 */
final class StateHolder4Part2 {
    public final ev1 events;

    StateHolder4Part2() {
        ev1 events = new ev1();
        this.events = events;
    }

    public static Object runWith(StateHolder4 stateHolder4, vs0 block, Continuation continuation) {
        return uu2.O(new FlowUpdater(stateHolder4, block, null, 3), continuation);
    }
}
