package unnamed;

/**
 * The node a timed wait runs on, as KindedFunction's timed-wait kind (which nothing builds) names it: its modifier
 * node (scope), whose coroutine scope launches the wait. Plainest form (lead 13:20).
 */
public class StreamService {
    public ModifierNode scope;
}
