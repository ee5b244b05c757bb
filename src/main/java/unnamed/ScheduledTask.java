package unnamed;

/**
 * Runnable carrying a mutable time in milliseconds and a repeat flag.
 */
public abstract class ScheduledTask
implements Runnable {
    public long timeMillis;
    public boolean repeating;
    /** The task runner's queue it belongs to (ViewTaskRunnable's drain loop logs it). */
    public TaskSchedulerQueue queue;

    public ScheduledTask(long timeMillis, boolean repeating) {
        this.timeMillis = timeMillis;
        this.repeating = repeating;
    }
}
