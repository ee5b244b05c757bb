package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation whose stack trace is replaced with a shared preset array chosen by kind, instead of
 * capturing the real stack.
 */
public abstract class TracedCancellationException extends CancellationException {
    public final int kind;

    public TracedCancellationException(int kind, String message) {
        // set before super() so that the fillInStackTrace call made during construction sees the kind
        this.kind = kind;
        super(message);
    }

    @Override // java.util.concurrent.CancellationException, java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // kind 0 and kind 1 each select their own array. Any other value falls through to a third.
        int i = kind;
        if (i != 0) {
            if (i == 1) {
                setStackTrace(AudioDispatcher.emptyStackTrace);
                return this;
            }
            setStackTrace(FocusTraversalUtils.emptyStackTrace);
            return this;
        }
        setStackTrace(AgentComposables.emptyStackTraces);
        return this;
    }
}
