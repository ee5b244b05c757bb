/*
 * Cancellation exception whose message carries the waited time in milliseconds.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {

    public WaitTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");

    }

    /**
     * Installs ListUtils.EMPTY_STACK_TRACE instead of capturing the current stack.
     */
    @Override
    public Throwable fillInStackTrace() {
        this.setStackTrace(ListUtils.EMPTY_STACK_TRACE);
        return this;
    }

}
