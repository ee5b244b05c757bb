/*
 * Cancellation exception carrying an int kind whose stack trace is never captured:
 * fillInStackTrace installs ListUtils.EMPTY_STACK_TRACE and returns this.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class TracedCancellationException extends CancellationException {
    public final int kind;

    public TracedCancellationException(int kind, String message) {
        // Throwable's constructor calls fillInStackTrace, which runs here before kind is assigned
        // and so sees 0. Every branch sets the same trace, so the result does not depend on kind.
        super(message);
        this.kind = kind;
    }

    @Override // java.util.concurrent.CancellationException, java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Every kind gets the shared empty trace.
        int i = kind;
        if (i != 0) {
            if (i == 1) {
                setStackTrace(ListUtils.EMPTY_STACK_TRACE);
                return this;
            }
            setStackTrace(ListUtils.EMPTY_STACK_TRACE);
            return this;
        }
        setStackTrace(ListUtils.EMPTY_STACK_TRACE);
        return this;
    }
}
