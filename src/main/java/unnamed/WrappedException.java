/*
 * Unchecked exception carrying a message and a cause, both handed to RuntimeException.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(String msg, Throwable causeError) {
        super(msg, causeError);
    }
}
