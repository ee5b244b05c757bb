package unnamed;

/** The failures HypernovaUiUtils throws: a message followed by the value at fault, an index past the end, an unsupported call. */
public final class Throws {
    private Throws() {
    }

    public static void illegalStateWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgumentWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
