package unnamed;

/** Rejects an argument that breaks a layout rule. */
public abstract class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
