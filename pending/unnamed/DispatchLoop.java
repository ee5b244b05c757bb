/*
 * Runs queued tasks one at a time and keeps a use count that can trigger shutdown. Tasks enter a
 * queue that enqueue creates on first use, and processNextEvent takes them from the front. The
 * count packs two tallies into one long.
 */
package unnamed;

public abstract class DispatchLoop extends UpdateScope {
    public long useCount;
    public TaskQueue queue;
    public boolean shutdownRequested;

    public abstract long nextTime();

    public final boolean processNextEvent() {
        final TaskQueue queue = this.queue;
        if (queue != null) {
            final QueuedTask queuedTask = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
            if (queuedTask != null) {
                queuedTask.run();
                return true;
            }
        }
        return false;
    }

    public abstract void shutdown();

    public final void enqueue(final QueuedTask queuedTask) {
        TaskQueue queue;
        if ((queue = this.queue) == null) {
            queue = new TaskQueue();
            this.queue = queue;
        }
        queue.addLast(queuedTask);
    }

    public final void incrementUseCount(final boolean b) {
        // A true flag adds 2^32 and a false flag adds 1, so incrementUseCount(false) followed by
        // decrementUseCount(false) takes the count from 1 to 0 and triggers shutdown.
        this.useCount += (b ? 4294967296L : 1L);
        if (!b) {
            this.shutdownRequested = true;
        }
    }

    public final void decrementUseCount(final boolean b) {
        this.useCount -= (b ? 4294967296L : 1L);
        // Shutdown also needs an earlier false increment, so pairs of true calls can return the
        // count to 0 without shutting down.
        if (this.useCount <= 0L && this.shutdownRequested) {
            this.shutdown();
        }
    }

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }
}
