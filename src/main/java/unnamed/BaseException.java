package unnamed;

/** An unchecked exception that carries only its message. */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
