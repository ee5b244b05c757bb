package unnamed;

/** One that waits for a LockState (the lock's cancellation handler is built with it). */
public interface LockWaiter {
}
