/*
 * Delayed task that runs a wrapped runnable when executed and passes its long value to the base
 * task.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask {

    public final Runnable runnable;

    public DelayedRunnable(long j, Runnable runnable) {
        super(j);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Appends the runnable's own string form to the base description.
        return super.toString() + this.runnable;
    }
}
