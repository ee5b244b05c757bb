package unnamed;

/**
 * Kotlin's failed precondition under the short name the first commit calls it by: a scroll container measured in an
 * infinite size (ByteStreamsKt's checkScrollConstraints), a text context menu item with a blank label
 * (ComposeLambdaHolder 5). One method serves both, as one name does in the first commit.
 */
public final class p51 {
    private p51() {
    }

    /** Fails with an IllegalStateException of the message. */
    public static void c(String message) {
        Errors.illegalState(message);
    }
}
