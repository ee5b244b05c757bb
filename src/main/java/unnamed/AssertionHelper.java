package unnamed;

/** A failed assertion of the layout code: an IllegalStateException with the message. */
public final class AssertionHelper {
    private AssertionHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
