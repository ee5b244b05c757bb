package unnamed;

/** A thread waiting for a future's value (FutureState.waiters): the thread, and the next waiter. */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
