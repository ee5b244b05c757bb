package unnamed;

/** What ComposeLambda 5 (a handler of a failure) fails with the error: OfflineQueue's Waiter is one. */
public interface Completion {
    void fail(Throwable error);
}
