package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * How long an I/O operation may wait: a timeout for each wait and an optional deadline for the
 * whole operation. Zero timeout and no deadline mean waiting forever.
 */
public class Timeout {
    /** Never set by anyone; a holder that swaps it in stops all timing. */
    public static final Timeout NONE = new Timeout();

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout withTimeout(long timeout, TimeUnit unit) {
        if (timeout < 0L) throw new IllegalArgumentException("timeout < 0: " + timeout);
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    /** Sets the deadline to the given System.nanoTime value. */
    public Timeout withDelay(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    /** Drops both the timeout and the deadline. */
    public void cancel() {
        clearTimeout();
        clearDeadline();
    }
}
