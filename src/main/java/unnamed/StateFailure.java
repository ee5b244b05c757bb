/*
 * An IllegalStateException whose getMessage returns the text kept in its own field, since none is
 * passed to the superclass.
 */
package unnamed;

public final class StateFailure extends IllegalStateException {

    public final String message;

    public StateFailure(String message) {
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return message;
    }
}
