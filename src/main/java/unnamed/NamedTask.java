package unnamed;

/**
 * A task that a NamedTaskQueue runs: its name (the thread takes it while it runs), whether
 * cancelAll may drop it, and one run that returns the delay in nanoseconds until the next run, or
 * -1 for none. Subclasses write the run under one of its three names.
 */
public abstract class NamedTask {
    public final String name;
    public final boolean cancelable;

    public NamedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public long runOnce() {
        return execute();
    }

    public long execute() {
        return nextDelayNanos();
    }

    public long nextDelayNanos() {
        return -1L;
    }
}
