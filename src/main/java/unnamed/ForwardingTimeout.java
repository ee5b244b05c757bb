package unnamed;

import java.util.concurrent.TimeUnit;

/** A timeout whose settings go to a delegate that can be swapped, e.g. for Timeout.NONE on close. */
public class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public Timeout withTimeout(long timeout, TimeUnit unit) {
        return this.delegate.withTimeout(timeout, unit);
    }

    @Override
    public Timeout withDelay(long deadlineNanoTime) {
        return this.delegate.withDelay(deadlineNanoTime);
    }

    @Override
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }
}
