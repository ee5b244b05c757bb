/*
 * A Timeout whose setters return the same instance unchanged and whose cancel does nothing.
 * withTimeout still rejects a null unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/* Timeout that ignores every setting and does nothing. */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout withTimeout(long timeout, TimeUnit unit) {
        unit.getClass();
        return this;
    }

    @Override
    public final Timeout withDelay(long duration) {
        return this;
    }

    @Override
    public final void cancel() {
    }
}
