package unnamed;

/** A required value: checkNotNull throws a NullPointerException with the message when the value is null. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
