package unnamed;

/**
 * Runnable carrying a mutable time in milliseconds and a repeat flag.
 */
public abstract class ScheduledTask
implements Runnable {
    public long timeMillis;
    public boolean repeating;

    public ScheduledTask(long timeMillis, boolean repeating) {
        this.timeMillis = timeMillis;
        this.repeating = repeating;
    }
}
