package unnamed;

/**
 * The failed-check throws of the text classes: require and check fail an argument
 * (IllegalArgumentException), fail a state (IllegalStateException).
 */
public final class ArgumentChecker {
    private ArgumentChecker() {
    }

    public static void require(String message) {
        Errors.illegalArgument(message);
    }

    public static void check(String message) {
        Errors.illegalArgument(message);
    }

    public static void fail(String message) {
        Errors.illegalState(message);
    }
}
