/*
 * An Error subclass that carries only a message, with no cause.
 */
package unnamed;

public final class UnrecoverableError extends Error {
    public UnrecoverableError(String message) {
        super(message);
    }
}
