/*
 * An exception that hands its int code and message unchanged to TracedCancellationException.
 */
package unnamed;

public final class ErrorResponse extends TracedCancellationException {
    public ErrorResponse(final int n, final String s) {
        super(n, s);
    }
}
