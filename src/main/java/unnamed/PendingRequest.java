package unnamed;

/**
 * The voice input controller as the screen's cleanup (CleanupTask kind 4) sees it when the screen
 * leaves: its limit timer, its pending state and the job that follows the running dictation.
 */
public abstract class PendingRequest extends CallbackRegistry {
    /** Follows the running dictation's output; null when none runs. */
    public WorkerProcess job;

    /** Whether a dictation phase is on (not idle). */
    public abstract boolean isActive();

    /** The running dictation's length limit, null when none runs. */
    public abstract CancellableTimer timer();

    /** Ends the dictation and forgets a request that waits for the permission. */
    public abstract void clear();
}
