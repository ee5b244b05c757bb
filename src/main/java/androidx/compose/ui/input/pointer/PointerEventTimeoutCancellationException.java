package androidx.compose.ui.input.pointer;

import java.util.concurrent.CancellationException;

/** What a pointer scope's wait fails with once its withTimeout runs out (CoroutineScopeHolder.execute). */
public final class PointerEventTimeoutCancellationException extends CancellationException {
    public PointerEventTimeoutCancellationException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}
