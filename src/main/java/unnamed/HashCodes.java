package unnamed;

/** A data class's hash code, one field at a time. */
public final class HashCodes {
    private HashCodes() {
    }

    /** The hash so far with a long field's hash added, times the multiplier for the next field. */
    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
