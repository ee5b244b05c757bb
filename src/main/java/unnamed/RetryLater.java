/*
 * Holds how many seconds to wait before retrying.
 */
package unnamed;

public final class RetryLater {
    public final int retryAfterSeconds;

    public RetryLater(int retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }
}
