/*
 * Unchecked wrapper carrying an IOException as its cause and in the final field cause; reported
 * starts as the same exception and can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public final IOException cause;

    public IOException reported;

    public WrappedIoException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.reported = cause;
    }
}
