package unnamed;

/** A future's state as FutureAtomicHelper swaps it under its lock: its value, listeners and waiting threads. */
public class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
