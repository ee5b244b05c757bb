package unnamed;

/** A failed fetch from the computer, as the stats screen holds it: ApiException, which NetworkErrors.classify gives, is one. */
public abstract class FetchException extends Exception implements ApiError {
    protected FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
