package unnamed;

/** The carried runtime's error for a broken internal state (BatchWriter: a backward seek, a negative remove index). */
public final class RuntimeChecks {
    public static void fail(String message) {
        Preconditions.check(message);
    }
}
