package unnamed;

/** A waiter that a value completes once (a suspended call: CancellableCoroutine is one), as the shake's wake-up reads it. */
public interface PendingSignal {
    void complete(Object value);
}
