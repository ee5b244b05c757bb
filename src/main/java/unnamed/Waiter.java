package unnamed;

/** One that waits in OfflineQueue's waiter registry; it is failed with the error when the first waiter's start fails. */
public interface Waiter extends Completion {
    @Override
    void fail(Throwable error);
}
