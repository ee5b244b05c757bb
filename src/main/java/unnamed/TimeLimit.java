package unnamed;

/** The window is projected to run full this many milliseconds from now, before it resets. */
public final class TimeLimit extends UsageLimit {
    public final long remainingMs;

    public TimeLimit(long remainingMs) {
        this.remainingMs = remainingMs;
    }
}
