/*
 * An unchecked exception with the usual message and cause constructors. The int constructor
 * ignores its argument and sets no message.
 */
package unnamed;

public final class AppException extends RuntimeException {
    public AppException() {
    }

    public AppException(int i) {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
