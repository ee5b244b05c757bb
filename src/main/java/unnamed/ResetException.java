package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels a pointer handler's coroutine when its node's input is reset. */
public final class ResetException extends CancellationException {
    public ResetException(int kind, String message) {
        super(message);
    }
}
