package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/**
 * The node a timed wait runs on, as KindedFunction's timed-wait kind (which nothing builds) names it: its modifier
 * node (scope), whose coroutine scope launches the wait. Plainest form (lead 13:20). TouchPointCoroutine's stream
 * sends its touch points (packed offsets) into sink. TimedWaitCoroutine.kt's function (the wait's modes, whose file
 * names this node ActionCallback) runs on its events.
 */
public class StreamService {
    public ModifierNode scope;
    public SendChannel<OffsetMath> sink;
    public final PriorityMutex events = new PriorityMutex(new StateScope(new TimedState()));
}
